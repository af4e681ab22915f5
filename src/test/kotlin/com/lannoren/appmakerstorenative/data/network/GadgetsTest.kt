/*
 * Covers the gadget calls. Each is addressed under the app prefix by a gadget id and sometimes by
 * an item id. Tests chain the create, read, update and remove calls of one feature. They check the
 * verb, the path and the exact body encoding, which is JSON, form fields or multipart, plus one
 * decoded field per answer.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData
import okhttp3.mockwebserver.RecordedRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedString

class GadgetsTest : ApiTestSupport() {
    /**
     * Shared JSON body, reused by the create and update calls below.
     */
    private val body = """{"title":"Hi"}"""
    /**
     * One-part multipart body whose title part holds Hi, used for the image updates.
     */
    private val image = MultipartTypedOutput().apply { addPart("title", TypedString("Hi")) }

    /**
     * Multipart bodies carry a random boundary, so this checks the content type prefix and the
     * part's name and value instead of the whole body.
     */
    private fun assertMultipart(request: RecordedRequest, verbAndPath: String) {
        assertEquals(verbAndPath, "${request.method} ${request.path}")
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data; boundary="))
        val text = request.body.readUtf8()
        // The part value sits between the blank line after its headers and the next CRLF.
        assertTrue(text.contains("form-data; name=\"title\"") && text.contains("\r\n\r\nHi\r\n"))
    }

    @Test
    fun deliveryLocations() {
        // The locations answer is a bare array, decoded through the list subclass.
        val (locations, list) = call("""[{"id":1,"name":"Home","address":"Main st 1"}]""") { getDeliveryLocations() }
        assertSent(list, "GET $app/end_users/locations.json")
        assertEquals("Main st 1", locations[0].address)

        // The JsonObject body is sent as given, and the answer's id comes back as the Long 2.
        val (created, create) = call("""{"id":2,"name":"Work"}""") { createDeliveryLocation(json("""{"name":"Work"}""")) }
        assertSent(create, "POST $app/end_users/locations.json", """{"name":"Work"}""")
        assertEquals(2L, created.id)

        // Only the update's request is checked; its answer is ignored.
        assertSent(
            call("{}") { updateDeliveryLocation(2, json("""{"name":"Office"}""")) }.second,
            "PUT $app/end_users/locations/2.json",
            """{"name":"Office"}"""
        )

        // Removal sends no body and decodes the removed location's id.
        val (removed, remove) = call("""{"id":2}""") { removeDeliveryLocation(2) }
        assertSent(remove, "DELETE $app/end_users/locations/2.json")
        assertEquals(2L, removed.id)
    }

    @Test
    fun informationItems() {
        // Reading uses the datas path, while create and update use the information path.
        val (item, read) = call("""{"id":9,"title":"News"}""") { getInformationGadgetItem(5, 9) }
        assertSent(read, "GET $app/gadgets/5/datas/9.json")
        assertEquals("News", item.title)

        val (created, create) = call("""{"id":10,"title":"Hi"}""") { createInformationItem(5, json(body)) }
        assertSent(create, "POST $app/gadgets/5/information.json", body)
        assertEquals(10L, created.id)

        // The JSON update is a POST to an update.json path, not a PUT.
        assertSent(call("{}") { updateInformationItem(5, 9, json(body)) }.second, "POST $app/gadgets/5/information/9/update.json", body)

        val (withImage, imageUpdate) = call("""{"id":9,"image_url":"http://img/9"}""") { updateInformationItemImage(5, 9, image) }
        // The image update targets the same path as the JSON update but sends multipart.
        assertMultipart(imageUpdate, "POST $app/gadgets/5/information/9/update.json")
        assertEquals("http://img/9", withImage.image_url)

        val (rating, rate) = call("""{"id":1,"value":4}""") { createRating(5, 9, json("""{"value":4}""")) }
        // The rating posts to ratings/create.json beneath the item, and the answer's value decodes
        // as an Int.
        assertSent(rate, "POST $app/gadgets/5/information/9/ratings/create.json", """{"value":4}""")
        assertEquals(4, rating.value)
    }

    @Test
    fun eventsGuestStatusAttendanceRefusalAndRegistration() {
        val (statuses, check) = call("""[{"id":3,"status":"going"}]""") { eventsCheckGuestStatus(6, 3, "u-1") }
        // The event id and uuid go into the query, while the gadget id is in the path.
        assertSent(check, "GET $app/gadgets/6/events/check_status.json?id=3&uuid=u-1")
        assertEquals("going", statuses[0].status)

        val (attends, attendsRead) = call("""{"count":12,"attending":true}""") { eventsAllAttends(6, 3, "u-1") }
        // Here the event id moves into the path, and only uuid stays in the query.
        assertSent(attendsRead, "GET $app/gadgets/6/events/3/attends.json?uuid=u-1")
        assertEquals(12, attends.count)

        val (refused, refuse) = call("""{"id":3,"status":"refused"}""") { eventsRefusedAttend(6, 3, "u-1") }
        // Refusal sends id and uuid as form fields, not as JSON.
        assertSent(refuse, "POST $app/gadgets/6/events/refuse.json", "id=3&uuid=u-1")
        assertEquals("refused", refused.status)

        // The map is form-encoded, and this path has no .json suffix.
        assertSent(call("") { eventsCreateAttendee(6, mapOf("name" to "Ann")) }.second, "POST $app/gadgets/6/events/create", "name=Ann")
    }

    @Test
    fun guestListItems() {
        val (created, create) = call("""{"id":2,"name":"Ann"}""") { createEventsItem(6, json(body)) }
        // Guest list items are created at the guestlist path with the shared JSON body.
        assertSent(create, "POST $app/gadgets/6/guestlist.json", body)
        assertEquals("Ann", created.name)

        // Guest list updates use PUT, unlike the information update.
        assertSent(call("""{"id":2}""") { updateEventsItem(6, 2, json(body)) }.second, "PUT $app/gadgets/6/guestlist/2.json", body)

        val (withImage, imageUpdate) = call("""{"id":2,"image_url":"http://img/2"}""") { updateEventsItemImage(6, 2, image) }
        // The multipart image update uses the same PUT path as the JSON update.
        assertMultipart(imageUpdate, "PUT $app/gadgets/6/guestlist/2.json")
        assertEquals("http://img/2", withImage.image_url)
    }

    @Test
    fun stampCard() {
        val (stamp, create) = call("""{"id":1,"stamp_data_id":3,"count":1}""") { createStamp(8, 3, "s1", json("{}")) }
        // On this POST, stamp_data_id and session_id go into the query while the JsonObject is the
        // body.
        assertSent(create, "POST $app/gadgets/8/stamp/create.json?stamp_data_id=3&session_id=s1", "{}")
        assertEquals(1, stamp.count)

        val (cleared, clear) = call("""{"id":1,"stamp_data_id":3,"count":0}""") { clearStamp(8, 3, "s1", json("{}")) }
        // Clearing takes the same arguments and query as create, at a clear.json path.
        assertSent(clear, "POST $app/gadgets/8/stamp/clear.json?stamp_data_id=3&session_id=s1", "{}")
        assertEquals(3L, cleared.stamp_data_id)

        // The list comes wrapped under items, not as a bare array.
        val (stamps, list) = call("""{"items":[{"id":1,"stamp_data_id":3,"count":2}]}""") { getStampItems(8, "s1") }
        assertSent(list, "GET $app/gadgets/8/stamp/items.json?session_id=s1")
        assertEquals(2, stamps.items!![0].count)
    }

    @Test
    fun calendar() {
        // Only title and start_at are set, so end_at stays null.
        val model = CalendarDataModel(CalendarData(title = "Meet", start_at = "2026-12-01"))
        // The body nests the entry under calendar_data, keeps id 0 from its default and drops the
        // null end_at.
        val sent = """{"calendar_data":{"id":0,"title":"Meet","start_at":"2026-12-01"}}"""
        val (created, create) = call("""{"id":5,"title":"Meet"}""") { calendarCreateData(10, model) }
        assertSent(create, "POST $app/gadgets/10/calendar/datas.json", sent)
        assertEquals(5L, created.id)

        // Edit takes the entry id as a string path segment and sends the same nested body with
        // PUT.
        assertSent(call("""{"id":5,"title":"Meet"}""") { calendarEditData(10, model, "5") }.second, "PUT $app/gadgets/10/calendar/datas/5.json", sent)

        val (read, get) = call("""{"id":5,"end_at":"2026-12-02"}""") { calendarGetData(10, 5) }
        assertSent(get, "GET $app/gadgets/10/calendar/datas/5.json")
        assertEquals("2026-12-02", read.end_at)

        val (listed, list) = call("""[{"id":5},{"id":6}]""") { calendarListData(10, "2026-12-01", "2026-12-31") }
        // The date range goes as search[start_at] and search[end_at], with the brackets unencoded.
        assertSent(list, "GET $app/gadgets/10/calendar/datas.json?search[start_at]=2026-12-01&search[end_at]=2026-12-31")
        assertEquals(listOf(5L, 6L), listed.map { it.id })

        // Removal also takes the id as a string and sends no body.
        assertSent(call("") { calendarRemoveData(10, "5") }.second, "DELETE $app/gadgets/10/calendar/datas/5.json")
    }

    @Test
    fun emailListSignUp() {
        val (item, request) = call("""{"id":1,"email":"a@x.no"}""") { createEmailListItem(11, "a@x.no") }
        // The email is form-encoded under email_data[email], so the brackets and the @ are
        // percent-encoded in the body.
        assertSent(request, "POST $app/gadgets/11/email/datas.json", "email_data%5Bemail%5D=a%40x.no")
        assertEquals("a@x.no", item.email)
    }

    @Test
    fun programs() {
        val (programs, list) = call("""[{"id":1,"name":"Run","code":"R1"}]""") { getPrograms(12) }
        assertSent(list, "GET $app/gadgets/12/program/datas.json")
        assertEquals("Run", programs[0].name)

        // The program code goes into the query of a by_code path.
        assertSent(call("""{"id":1,"code":"R1"}""") { getProgramByCode(12, "R1") }.second, "GET $app/gadgets/12/program/datas/by_code.json?code=R1")

        // The caller's own programs come from my_list, with no parameters.
        assertSent(call("""[{"id":1},{"id":2}]""") { getUserPrograms(12) }.second, "GET $app/gadgets/12/program/datas/my_list.json")

        val (details, detailsRead) = call("""{"id":1,"name":"Run"}""") { getProgramDetails(12, 1, "R1") }
        // Details combine the program id in the path with the code in the query.
        assertSent(detailsRead, "GET $app/gadgets/12/program/datas/1.json?code=R1")
        assertEquals("Run", details.name)
    }

    @Test
    fun programParticipation() {
        val (participations, list) = call("""[{"id":2,"program_id":1,"step_id":3}]""") { getProgramParticipations(12) }
        assertSent(list, "GET $app/gadgets/12/program/participations.json")
        assertEquals(1L, participations[0].program_id)

        val (participation, read) = call("""{"id":2,"step_id":3}""") { getProgramParticipation(12, 2) }
        assertSent(read, "GET $app/gadgets/12/program/participations/2.json")
        assertEquals(3L, participation.step_id)

        val (result, save) = call("""{"id":3,"completed":true}""") { saveProgramStep(12, 2, 3, json(body)) }
        // Saving a step puts both the participation id and the step id in the path.
        assertSent(save, "PUT $app/gadgets/12/program/participations/2/steps/3/save_form.json", body)
        assertTrue(result.completed)

        // Advancing a step is addressed by program id under datas, not by participation.
        val (moved, next) = call("""{"id":2,"step_id":4}""") { moveProgramToNextStep(12, 1, json("{}")) }
        assertSent(next, "PUT $app/gadgets/12/program/datas/1/next_step.json", "{}")
        assertEquals(4L, moved.step_id)

        val sendForm = call("") { sendProgramFormResultsToUser(12, 2, 3, json(body)) }.second
        // Sending form results to the user is a POST to the sibling send_form path.
        assertSent(sendForm, "POST $app/gadgets/12/program/participations/2/steps/3/send_form.json", body)
    }

    @Test
    fun booking() {
        val (day, read) = call("""{"date":"2026-12-15","slots":["10:00","11:00"]}""") { getBooking(13, 2026, 12, 15) }
        // Year, month and day go as separate integer query parameters.
        assertSent(read, "GET $app/gadgets/13/booking/day.json?year=2026&month=12&day=15")
        assertEquals(listOf("10:00", "11:00"), day.slots)

        val slot = """{"date":"2026-12-15","slot":"10:00"}"""
        // A booking slot is posted as a JSON body.
        assertSent(call("") { createBooking(13, json(slot)) }.second, "POST $app/gadgets/13/booking/create.json", slot)
    }

    @Test
    fun formEditorSubmission() {
        val request = call("") { formEditorSendRequest(17, mapOf("field_1" to "yes", "field_2" to "no")) }.second
        // The form fields keep the map's insertion order in the encoded body, so field_1 comes
        // before field_2.
        assertSent(request, "POST $app/gadgets/17/form_editor/create_result.json", "field_1=yes&field_2=no")
    }
}
