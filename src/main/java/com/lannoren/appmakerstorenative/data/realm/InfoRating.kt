/*
 * Rating id and integer value returned after rating an information item.
 */
package com.lannoren.appmakerstorenative.data.realm

data class InfoRating(var id: Long = 0, var value: Int = 0)
