/*
 * One saved delivery location; the list subclass decodes the locations array.
 */
package com.lannoren.appmakerstorenative.data.entity

data class DeliveryLocation(var id: Long = 0, var name: String? = null, var address: String? = null) {
    class DeliveryLocationList : ArrayList<DeliveryLocation>()
}
