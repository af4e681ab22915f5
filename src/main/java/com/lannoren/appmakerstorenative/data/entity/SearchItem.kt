/*
 * Search hit with the gadget_id it belongs to; the list subclass decodes results.
 */
package com.lannoren.appmakerstorenative.data.entity

data class SearchItem(var id: Long = 0, var title: String? = null, var gadget_id: Long = 0) {
    class SearchItemsList : ArrayList<SearchItem>()
}
