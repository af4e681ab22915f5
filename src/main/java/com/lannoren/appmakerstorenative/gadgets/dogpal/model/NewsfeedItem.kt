/*
 * Post with its text and like count; the wrapper decodes an answer that nests the post under post.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

data class NewsfeedItem(var id: Long = 0, var text: String? = null, var likes_count: Int = 0) {
    data class RealmNewsfeedItemWrapper(var post: NewsfeedItem? = null)
}
