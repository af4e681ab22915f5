/*
 * Links a participation to its program and current step; the list subclass decodes arrays.
 */
package com.lannoren.appmakerstorenative.data.entity.program

data class Participation(var id: Long = 0, var program_id: Long = 0, var step_id: Long = 0) {
    class ParticipationsList : ArrayList<Participation>()
}
