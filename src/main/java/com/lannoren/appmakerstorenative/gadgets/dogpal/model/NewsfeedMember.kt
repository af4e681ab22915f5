/*
 * Newsfeed member's id and name.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

data class NewsfeedMember(var id: Long = 0, var name: String? = null)
