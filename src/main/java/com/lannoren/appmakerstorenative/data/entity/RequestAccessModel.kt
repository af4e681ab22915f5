/*
 * Name and email sent as the request_access body.
 */
package com.lannoren.appmakerstorenative.data.entity

data class RequestAccessModel(var name: String? = null, var email: String? = null)
