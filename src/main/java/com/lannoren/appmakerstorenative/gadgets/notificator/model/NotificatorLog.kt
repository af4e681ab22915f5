/*
 * Log entry for a sent message, with its sent_at time as text.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

data class NotificatorLog(var id: Long = 0, var message: String? = null, var sent_at: String? = null)
