/*
 * Wraps one calendar entry under calendar_data, the shape the create and edit calls send; the list
 * subclass names its element type for decoding arrays.
 */
package com.lannoren.appmakerstorenative.data.entity

data class CalendarDataModel(var calendar_data: CalendarData? = null) {
    data class CalendarData(var id: Long = 0, var title: String? = null, var start_at: String? = null, var end_at: String? = null)

    class CalendarDataList : ArrayList<CalendarData>()
}
