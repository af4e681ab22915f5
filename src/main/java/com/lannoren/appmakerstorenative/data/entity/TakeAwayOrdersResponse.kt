/*
 * Wraps the order list, which is read from an orders key.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayOrdersResponse(var orders: List<TakeAwayOrder>? = null)
