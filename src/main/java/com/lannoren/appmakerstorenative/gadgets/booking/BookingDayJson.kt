/*
 * One booking day's date with its time slots as strings.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

data class BookingDayJson(var date: String? = null, var slots: List<String>? = null)
