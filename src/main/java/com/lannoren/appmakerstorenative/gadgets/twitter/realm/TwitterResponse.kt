/*
 * One feed entry's id, text and creation time; the list subclass decodes arrays.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm

data class TwitterResponse(var id: Long = 0, var text: String? = null, var created_at: String? = null) {
    class TwitterResponseList : ArrayList<TwitterResponse>()
}
