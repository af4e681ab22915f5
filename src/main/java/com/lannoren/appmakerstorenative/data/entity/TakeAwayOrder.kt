/*
 * One order's id, status and total price as text.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayOrder(var id: Long = 0, var status: String? = null, var total_price: String? = null)
