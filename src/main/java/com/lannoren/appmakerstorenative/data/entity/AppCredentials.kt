/*
 * Key and secret pair decoded from the app credentials answer; both fields default to null.
 */
package com.lannoren.appmakerstorenative.data.entity

data class AppCredentials(var api_key: String? = null, var api_secret: String? = null)
