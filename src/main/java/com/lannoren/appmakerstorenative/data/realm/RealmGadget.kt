/*
 * One gadget's id, type and name.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmGadget(var id: Long = 0, var type: String? = null, var name: String? = null)
