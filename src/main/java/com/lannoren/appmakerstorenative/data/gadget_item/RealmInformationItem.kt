/*
 * Information item with a title and an image address.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmInformationItem(var id: Long = 0, var title: String? = null, var image_url: String? = null)
