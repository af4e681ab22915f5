/*
 * Reusable message template with a title and a message.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

data class NotificatorTemplate(var id: Long = 0, var title: String? = null, var message: String? = null)
