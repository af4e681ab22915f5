/*
 * Comment text tied to a post by post_id.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

data class NewsfeedComment(var id: Long = 0, var post_id: Long = 0, var text: String? = null)
