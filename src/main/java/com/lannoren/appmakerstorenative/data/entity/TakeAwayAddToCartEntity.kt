/*
 * Add-to-cart body; quantity defaults to 1 when not given.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayAddToCartEntity(var product_id: Long = 0, var quantity: Int = 1, var api_session_token: String? = null)
