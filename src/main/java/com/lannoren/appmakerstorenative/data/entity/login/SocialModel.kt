/*
 * Provider, uid and token sent when linking a social sign-in.
 */
package com.lannoren.appmakerstorenative.data.entity.login

data class SocialModel(var provider: String? = null, var uid: String? = null, var token: String? = null)
