/*
 * Event id and status returned after refusing attendance.
 */
package com.lannoren.appmakerstorenative.data.entity

data class EventsRefuseAttendResponse(var id: Long = 0, var status: String? = null)
