/*
 * Captcha id and image address, as answered by the captcha call.
 */
package com.lannoren.appmakerstorenative.data.entity

data class Captcha(var id: String? = null, var image_url: String? = null)
