/*
 * Take-away product with its price kept as text and its category id.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmTakeAwayItem(var id: Long = 0, var name: String? = null, var price: String? = null, var category_id: Long = 0)
