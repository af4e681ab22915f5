/*
 * Covers the end-user calls under the app's end_users path: sign-up, sign-in, profile read and
 * update, social link and unlink, SMS confirmation, the password flows and access requests. Each
 * step checks the request the client built and, where the answer matters, one decoded field.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AccountTest : ApiTestSupport() {

    @Test
    fun signUpSignInReadCheckAndUpdateTheUser() {
        // The answer decodes into the user type, and its name is checked below.
        val (signedUp, signUp) = call("""{"id":7,"name":"Ann"}""") { endUserSignUp(SignUpModel("Ann", "a@x.no", "pw")) }
        // The phone field is null, so the JSON body leaves it out.
        assertSent(signUp, "POST $app/end_users/signup.json", """{"name":"Ann","email":"a@x.no","password":"pw"}""")
        assertEquals("Ann", signedUp.name)

        // Sign-in is checked only for its request; the empty answer is ignored.
        assertSent(
            call("{}") { endUserLogin(LoginModel("a@x.no", "pw")) }.second,
            "POST $app/end_users/signin.json",
            """{"email":"a@x.no","password":"pw"}"""
        )

        val (me, read) = call("""{"id":7,"email":"a@x.no"}""") { getLoginUserItem() }
        // The profile read is a plain GET with no body.
        assertSent(read, "GET $app/end_users/me.json")
        assertEquals("a@x.no", me.email)

        val (exists, check) = call("""{"exists":true}""") { isUserExists() }
        assertSent(check, "GET $app/end_users/me/check.json")
        // The exists flag is read from the parsed JSON tree of the answer.
        assertTrue(exists.get("exists").asBoolean)

        // A SignUpModel with only phone set sends just that field, and the update goes as a PUT.
        assertSent(call("{}") { endUserUpdate(SignUpModel(phone = "123")) }.second, "PUT $app/end_users/me/update.json", """{"phone":"123"}""")
    }

    @Test
    fun linkAndUnlinkASocialSignIn() {
        val (linked, link) = call("""{"provider":"facebook","uid":"u1"}""") {
            // The provider appears both as the path segment and inside the body.
            linkEndUserAuthentication("facebook", SocialModel("facebook", "u1", "tok"))
        }
        assertSent(link, "PUT $app/end_users/authentications/link/facebook.json", """{"provider":"facebook","uid":"u1","token":"tok"}""")
        assertEquals("u1", linked.uid)

        val (unlinked, unlink) = call("""{"provider":"google"}""") { unlinkEndUserAuthentication("google") }
        // Unlink names the provider only in the path and sends no body.
        assertSent(unlink, "DELETE $app/end_users/authentications/unlink/google.json")
        assertEquals("google", unlinked.provider)
    }

    @Test
    fun confirmBySms() {
        // These calls return nothing, so an empty answer is enough; the body is the given JSON,
        // unchanged.
        assertSent(call("") { confirmUserSms(json("""{"code":"1234"}""")) }.second, "POST $app/end_users/me/confirm/sms.json", """{"code":"1234"}""")
        // Asking for a new code posts to the confirm path, one level above sms.
        assertSent(call("") { requestNewSmsCode(json("{}")) }.second, "POST $app/end_users/me/confirm.json", "{}")
    }

    @Test
    fun forgotResetAndChangeThePassword() {
        val email = """{"email":"a@x.no"}"""
        assertSent(call("") { restorePassword(json(email)) }.second, "POST $app/end_users/forgot_password.json", email)
        val reset = """{"token":"r1","password":"new"}"""
        assertSent(call("") { resetPassword(json(reset)) }.second, "POST $app/end_users/reset_password.json", reset)
        val change = """{"old_password":"pw","password":"new"}"""
        // Changing the password is a PUT under me, unlike the forgot and reset POSTs.
        assertSent(call("") { changePassword(json(change)) }.second, "PUT $app/end_users/me/change_password.json", change)
    }

    @Test
    fun requestAccessToTheApp() {
        val (answer, request) = call("""{"message":"Sent"}""") { requestAccess(RequestAccessModel("Ann", "a@x.no")) }
        assertSent(request, "POST $app/end_users/request_access.json", """{"name":"Ann","email":"a@x.no"}""")
        // The request must carry an Accept header that asks for JSON.
        assertEquals("application/json", request.getHeader("Accept"))
        assertEquals("Sent", answer.message)
    }
}
