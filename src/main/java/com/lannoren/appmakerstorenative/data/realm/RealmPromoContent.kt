/*
 * Promo entry with an id, a title and a description.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmPromoContent(var id: Long = 0, var title: String? = null, var description: String? = null)
