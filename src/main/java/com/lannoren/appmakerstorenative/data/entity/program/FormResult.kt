/*
 * Form result id and whether the step's form is completed.
 */
package com.lannoren.appmakerstorenative.data.entity.program

data class FormResult(var id: Long = 0, var completed: Boolean = false)
