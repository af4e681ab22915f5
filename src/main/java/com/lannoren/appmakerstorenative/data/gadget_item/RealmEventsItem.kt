/*
 * Guest list item with a name and an image address.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmEventsItem(var id: Long = 0, var name: String? = null, var image_url: String? = null)
