/*
 * Channel video item; the wrapper decodes the answer's items array.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmAparatItem(var id: Long = 0, var title: String? = null, var video_url: String? = null) {
    data class RealmAparatItemsWrapper(var items: List<RealmAparatItem>? = null)
}
