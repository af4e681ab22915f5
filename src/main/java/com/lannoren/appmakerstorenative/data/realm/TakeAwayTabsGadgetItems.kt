/*
 * Holds the tab names as a list of strings.
 */
package com.lannoren.appmakerstorenative.data.realm

data class TakeAwayTabsGadgetItems(var tabs: List<String>? = null)
