/*
 * Attendee count and attending flag, decoded from the event attends answer.
 */
package com.lannoren.appmakerstorenative.data.entity

data class EventsAllAttendsResponse(var count: Int = 0, var attending: Boolean = false)
