/*
 * Item count with a total price that is kept as text.
 */
package com.lannoren.appmakerstorenative.data.entity

data class PromoCarts(var items_count: Int = 0, var total_price: String? = null)
