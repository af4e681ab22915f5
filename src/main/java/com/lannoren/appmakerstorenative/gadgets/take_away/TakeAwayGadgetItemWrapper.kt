/*
 * Page of take-away products under items, together with total_count.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

data class TakeAwayGadgetItemWrapper(var items: List<RealmTakeAwayItem>? = null, var total_count: Int = 0)
