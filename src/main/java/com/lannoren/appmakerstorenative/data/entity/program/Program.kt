/*
 * Program with a name and a code; the list subclass decodes arrays.
 */
package com.lannoren.appmakerstorenative.data.entity.program

data class Program(var id: Long = 0, var name: String? = null, var code: String? = null) {
    class ProgramsList : ArrayList<Program>()
}
