/*
 * Follow pair sent as the toggle_follow body, with followed_by_id first and follower_id second.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

data class NewsfeedFollowing(var followed_by_id: Long = 0, var follower_id: Long = 0)
