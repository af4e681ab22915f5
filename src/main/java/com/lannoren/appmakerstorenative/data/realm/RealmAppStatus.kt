/*
 * Single status string read from the app status answer.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmAppStatus(var status: String? = null)
