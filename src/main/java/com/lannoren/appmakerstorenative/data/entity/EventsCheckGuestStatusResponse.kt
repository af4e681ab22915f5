/*
 * Guest status per event id; the list subclass decodes the check_status array.
 */
package com.lannoren.appmakerstorenative.data.entity

data class EventsCheckGuestStatusResponse(var id: Long = 0, var status: String? = null) {
    class EventsCheckGuestStatusResponseList : ArrayList<EventsCheckGuestStatusResponse>()
}
