/*
 * Sign-up and profile update body; null fields are left out when it is sent.
 */
package com.lannoren.appmakerstorenative.data.entity.login

data class SignUpModel(var name: String? = null, var email: String? = null, var password: String? = null, var phone: String? = null)
