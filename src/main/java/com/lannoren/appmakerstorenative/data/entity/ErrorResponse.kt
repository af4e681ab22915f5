/*
 * Error and message fields read from a failed answer's body.
 */
package com.lannoren.appmakerstorenative.data.entity

data class ErrorResponse(var error: String? = null, var message: String? = null)
