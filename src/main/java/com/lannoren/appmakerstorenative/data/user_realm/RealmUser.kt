/*
 * End user's id, name, email and phone, as the server returns them.
 */
package com.lannoren.appmakerstorenative.data.user_realm

data class RealmUser(var id: Long = 0, var name: String? = null, var email: String? = null, var phone: String? = null)
