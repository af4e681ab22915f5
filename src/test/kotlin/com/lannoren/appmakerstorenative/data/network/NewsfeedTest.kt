/*
 * Covers the feed gadget and the notificator gadget, whose paths have no .json suffix and whose
 * lists take page and per_page. Some answers come back as maps, where JSON numbers appear as
 * Double, hence the checks against 1.0 and 2.0.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class NewsfeedTest : ApiTestSupport() {
    /**
     * Path prefix of the feed gadget, id 14.
     */
    private val feed = "$app/gadgets/14/dog_pal"
    /**
     * Path prefix of the notificator gadget, id 15.
     */
    private val notificator = "$app/gadgets/15/notificator"
    /**
     * Post body shared by the create and update calls.
     */
    private val post = """{"text":"Hi"}"""

    @Test
    fun posts() {
        val posts = """[{"id":1,"text":"Hi","likes_count":2}]"""
        val (all, allRead) = call(posts) { getNewsfeedItems(14, 1, 10) }
        // page and per_page go into the query, in that order.
        assertSent(allRead, "GET $feed/all_posts?page=1&per_page=10")
        assertEquals(2, all[0].likes_count)

        // Follower posts use the same paging, here page 2.
        assertSent(call(posts) { getNewsfeedFollowerItems(14, 2, 10) }.second, "GET $feed/followers_posts?page=2&per_page=10")

        // The caller's own posts come from current_user_posts.
        assertSent(call(posts) { getMyNewsfeedItems(14, 1, 5) }.second, "GET $feed/current_user_posts?page=1&per_page=5")

        // Creating a post needs no answer body.
        assertSent(call("") { createNewsfeedPost(14, json(post)) }.second, "POST $feed/create_post", post)

        val (updated, update) = call("""{"id":1}""") { updateNewsfeedPost(14, json(post)) }
        assertSent(update, "PUT $feed/update_post", post)
        // The update answer is a map, so the number 1 reads back as 1.0.
        assertEquals(1.0, (updated as Map<*, *>)["id"])

        val (removed, remove) = call("""{"removed":true}""") { removeNewsfeedPost(14, 1) }
        // Removal passes post_id as a query parameter, not as a path segment.
        assertSent(remove, "DELETE $feed/remove_post?post_id=1")
        assertEquals(true, (removed as Map<*, *>)["removed"])

        // Toggling a like answers with the post nested under post, which is read through the
        // wrapper.
        val (liked, like) = call("""{"post":{"id":1,"likes_count":3}}""") { toggleNewsfeedPostLike(14, json("""{"post_id":1}""")) }
        assertSent(like, "POST $feed/toggle_like", """{"post_id":1}""")
        assertEquals(3, liked.post!!.likes_count)

        val comment = """{"post_id":1,"text":"Nice"}"""
        val (commented, create) = call("""{"id":5,"post_id":1,"text":"Nice"}""") { createNewsfeedPostComment(14, json(comment)) }
        // Comments are posted as JSON carrying the post_id they belong to.
        assertSent(create, "POST $feed/create_comment", comment)
        assertEquals("Nice", commented.text)
    }

    @Test
    fun members() {
        val members = """[{"id":2,"name":"Bo"}]"""
        val (all, allRead) = call(members) { getAllMembers(14, 1, 10) }
        assertSent(allRead, "GET $feed/all_members?page=1&per_page=10")
        assertEquals("Bo", all[0].name)

        // Search adds name before the paging parameters.
        assertSent(call(members) { searchMembers(14, "Bo", 1, 10) }.second, "GET $feed/search_users?name=Bo&page=1&per_page=10")

        // searchFollowings hits search_followers, not a followings path.
        assertSent(call(members) { searchFollowings(14, "Bo", 2, 10) }.second, "GET $feed/search_followers?name=Bo&page=2&per_page=10")

        // getAllFollowings reads current_user_followers.
        assertSent(call(members) { getAllFollowings(14, 1, 20) }.second, "GET $feed/current_user_followers?page=1&per_page=20")

        // A bare true answer decodes straight into a Boolean.
        val (following, check) = call("true") { isFollowing(14, 2, 3) }
        // The two ids go into the query as followed_by_id and follower_id.
        assertSent(check, "GET $feed/is_following?followed_by_id=2&follower_id=3")
        assertTrue(following)

        val (toggled, toggle) = call("""{"following":false}""") { toggleFollow(14, NewsfeedFollowing(2, 3)) }
        // The body lists followed_by_id before follower_id, in constructor order.
        assertSent(toggle, "POST $feed/toggle_follow", """{"followed_by_id":2,"follower_id":3}""")
        // The toggle answer is a map whose following flag reads back as a Boolean.
        assertEquals(false, (toggled as Map<*, *>)["following"])
    }

    @Test
    fun notificatorTemplatesAndLogs() {
        val (templates, list) = call("""[{"id":1,"title":"Hello","message":"Hi all"}]""") { getAllNotificatorTemplates(15, 1, 10) }
        // Templates are listed with paging in the query.
        assertSent(list, "GET $notificator/message_templates?page=1&per_page=10")
        assertEquals("Hello", templates[0].title)

        val template = """{"title":"Hello","message":"Hi all"}"""
        val (created, create) = call("""{"id":2,"title":"Hello"}""") { createNotificatorTemplate(15, json(template)) }
        // Templates are created by a POST to the same path that lists them.
        assertSent(create, "POST $notificator/message_templates", template)
        assertEquals(2L, created.id)

        val (removed, remove) = call("""{"id":2}""") { removeNotificatorTemplate(15, 2) }
        // A template is removed by its id in the path.
        assertSent(remove, "DELETE $notificator/message_templates/2")
        // The removal answer is a map, so id 2 reads back as 2.0.
        assertEquals(2.0, (removed as Map<*, *>)["id"])

        val (logs, logList) = call("""[{"id":1,"message":"Hi all","sent_at":"2026-12-01"}]""") { getAllNotificatorLogs(15, 1, 10) }
        // Logs are listed like templates, with paging in the query.
        assertSent(logList, "GET $notificator/message_logs?page=1&per_page=10")
        assertEquals("2026-12-01", logs[0].sent_at)

        val log = """{"message":"Hi all"}"""
        val (logged, createLog) = call("""{"id":3,"message":"Hi all"}""") { createNotificatorLog(15, json(log)) }
        // Logs are created by a POST to their list path, with the JSON sent as given.
        assertSent(createLog, "POST $notificator/message_logs", log)
        assertEquals(3L, logged.id)
    }
}
