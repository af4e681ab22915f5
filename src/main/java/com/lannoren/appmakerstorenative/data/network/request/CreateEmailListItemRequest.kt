/*
 * Holds an email list entry's id and email address.
 */
package com.lannoren.appmakerstorenative.data.network.request

data class CreateEmailListItemRequest(var id: Long = 0, var email: String? = null)
