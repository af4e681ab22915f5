/*
 * Cart update body: session token, product id and a new quantity, which defaults to 0.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayUpdateCartEntity(var api_session_token: String? = null, var product_id: Long = 0, var quantity: Int = 0)
