/*
 * App content with its gadgets list, decoded from the app answer.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmAppContent(var id: Long = 0, var name: String? = null, var gadgets: List<RealmGadget>? = null)
