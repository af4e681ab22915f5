/*
 * Wraps stamp entries under items, each with its stamp data id and count.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

data class StampResponse(var items: List<StampCreate>? = null) {
    data class StampCreate(var id: Long = 0, var stamp_data_id: Long = 0, var count: Int = 0)
}
