/*
 * Session token with the cart's item count and total price as text.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayAddToCartResponse(var api_session_token: String? = null, var items_count: Int = 0, var total_price: String? = null)
