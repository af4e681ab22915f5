/*
 * Declares the backend HTTP contract as a Retrofit interface. It covers end-user accounts, app and
 * gadget content, take-away carts and payments, events, calendars, programs, a social newsfeed,
 * notificator templates and push registration. Retrofit builds the implementation from the
 * annotations: @Path values are substituted into the URL template, non-null @Query values are
 * appended, and @Body objects or form fields become the request body. Every method returns its
 * parsed result directly instead of taking a callback, so a call blocks its thread until the
 * response is read, and a failure comes back as an exception from the call. Most paths share the
 * /native/api/v19/apps/ prefix followed by APP_UID, built from the companion constants; the
 * Twitter proxy, captcha, countries, forecast and push registration calls sit outside that per-app
 * prefix.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedComment
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedItem
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedMember
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject

import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * The suppression only affects static inspection and has no effect on the requests built at
 * runtime.
 */
@Suppress("MethodName", "unused")
interface LannorenApi {

    /**
     * The constants live in the companion so that the annotation strings on this interface can
     * interpolate them.
     */
    companion object {
        /**
         * This must stay a const val because Kotlin accepts only compile-time constants inside
         * annotation arguments, and nearly every path template below embeds it.
         */
        const val APP_UID = "YOUR_APP_UID"
        /**
         * It is interpolated as v$API_VERSION, so 19 produces the /native/api/v19/ segment.
         * Changing it moves every versioned endpoint at once.
         */
        const val API_VERSION = 19

        /**
         * The concatenation happens at compile time, and APP_UID is appended directly after appm/
         * with no separator added.
         */
        const val BASE_APPM_DOMAIN: String = "https://mobileplatform.example/appm/" + APP_UID
        /**
         * This is a plain val, not const, so it cannot appear in the annotation paths below. Those
         * paths carry no host and are resolved against whatever endpoint the adapter is built
         * with.
         */
        val BASE_HTTPS_URL = "https://mobileplatform.example"

        /**
         * The custom getter has no backing field, so every read returns BASE_HTTPS_URL as it is at
         * that moment.
         */
        val BASE_URL: String
            get() = BASE_HTTPS_URL
    }

    /**
     * The path uses me instead of a user id, so the method takes no arguments and the server picks
     * the user from the request itself.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me.json")
    fun getLoginUserItem(): RealmUser

    /**
     * The result is a raw JsonObject rather than a model, so callers read its fields by name.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/check.json")
    fun isUserExists(): JsonObject

    /**
     * Signup, login and update all parse their reply into RealmUser, so each one yields the same
     * user model.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signup.json")
    fun endUserSignUp(@Body signUpModel: SignUpModel): RealmUser

    /**
     * The login credentials travel in the JSON body of a POST, not in the query string, so they do
     * not appear in the URL.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signin.json")
    fun endUserLogin(@Body body: LoginModel): RealmUser

    /**
     * This sends the same SignUpModel body as signup, but as a PUT to me/update. Only the method
     * and the path separate an edit from a new account.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/update.json")
    fun endUserUpdate(@Body signUpModel: SignUpModel): RealmUser

    /**
     * The provider string is inserted verbatim into the {provider} segment, giving
     * .../authentications/link/<provider>.json. The SocialModel body carries the link data.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/link/{provider}.json")
    fun linkEndUserAuthentication(@Path("provider") provider: String, @Body body: SocialModel): SocialModel

    /**
     * Unlink is a DELETE with no body; the provider segment alone selects the authentication,
     * mirroring linkEndUserAuthentication.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/unlink/{provider}.json")
    fun unlinkEndUserAuthentication(@Path("provider") provider: String): SocialModel

    /**
     * The SMS and password calls below take a free-form JsonObject body. The caller sets the field
     * names, and nothing here checks them.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm/sms.json")
    fun confirmUserSms(@Body body: JsonObject): Void

    /**
     * This is a sibling of the confirm/sms path above; the two differ only by the trailing
     * segment.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm.json")
    fun requestNewSmsCode(@Body body: JsonObject): Void

    /**
     * forgot_password and reset_password sit directly under end_users rather than under me, unlike
     * change_password, which is a PUT under me.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/forgot_password.json")
    fun restorePassword(@Body body: JsonObject): Void

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/reset_password.json")
    fun resetPassword(@Body body: JsonObject): Void

    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/change_password.json")
    fun changePassword(@Body body: JsonObject): Void

    /**
     * The fixed headers send RequestAccessModel as JSON. The reply is parsed into ErrorResponse,
     * the same type that several cart and payment calls return.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/request_access.json")
    fun requestAccess(@Body requestAccessModel: RequestAccessModel): ErrorResponse

    /* Appm  */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/credentials.json")
    fun getAppCredentials(): AppCredentials

    /**
     * Status and publish data take no parameters and are keyed only by the APP_UID in the path.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/status.json")
    fun getAppStatusRequest(): RealmAppStatus

    /**
     * The android segment is fixed in the path, so this call only ever asks for the Android
     * publish record.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/publish_datas/android.json")
    fun getAppPublishData(): AppPublishData

    /**
     * The uid is followed directly by .json. Both query values are nullable and a null one is left
     * out, so getAppContent(null, null) requests .../apps/<uid>.json with no query string.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID.json")
    fun getAppContent(@Query("session_id") sessionId: String?, @Query("added_widget_ids") ids: String?): RealmAppContent

    /**
     * Each entry of params becomes one name=value pair in the query string, and a null map adds
     * nothing. An id of 42 gives .../gadgets/42.json.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{gadget-id}.json")
    fun getGadget(@Path("gadget-id") id: Long, @QueryMap params: Map<String, String>?): RealmGadget

    /**
     * Delivery locations form a set on end_users/locations: GET lists them, POST creates one, and
     * PUT and DELETE address a single entry by id.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

    /**
     * The body is a loose JsonObject rather than a DeliveryLocation, so the caller decides the
     * field set; the created entry comes back typed.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun createDeliveryLocation(@Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * The id path segment selects the location to change, and the update body is again a raw
     * JsonObject.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun updateDeliveryLocation(@Path("id") id: Long, @Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * Even the delete parses a DeliveryLocation from the reply.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun removeDeliveryLocation(@Path("id") id: Long): DeliveryLocation

    /**
     * This has the same URL template as getTakeAwayGadgetItem; only the return type differs. The
     * caller picks the model that matches the gadget it asks for.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getInformationGadgetItem(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-id") itemId: Long
    ): RealmInformationItem

    /**
     * It shares the datas/{item-id} path with getInformationGadgetItem but parses the reply into
     * RealmTakeAwayItem.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getTakeAwayGadgetItem(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-id") itemId: Long
    ): RealmTakeAwayItem

    /**
     * type becomes a literal path segment, so whatever string is passed picks the direction. For
     * example, item 12 with prev gives .../take_away/datas/12/prev.json.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
    fun getTakeAwayNextItem(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-id") itemId: Long,
        @Path("next-or-prev") type: String
    ): RealmTakeAwayItem

    /**
     * The type value picks the direction, e.g. next gives .../categories/7/next.json. A null
     * per_page is omitted.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
    fun getTakeAwayNextCategoryItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("category-id") categoryId: Long,
        @Path("next-or-prev") type: String,
        @Query("per_page") per_page: Int?
    ): RealmTakeAwayItem

    /**
     * The category comes back as a RealmTakeAwayItem, the same type used for single items and for
     * next/prev lookups.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
    fun getTakeAwaCategoryById(
        @Path("added-widget-id") view_id: Long,
        @Path("category-id") category_id: Long
    ): RealmTakeAwayItem

    /**
     * Every filter is nullable and dropped when null, so only addedWidgetId is required. For
     * example, page 2 and per_page 20 with everything else null yields
     * .../take_away/datas.json?page=2&per_page=20. The load parameter is bound to a value named
     * width.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
    fun getTakeAwayGadgetItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("category_id") categoryId: Long?,
        @Query("page") page: Int?,
        @Query("per_page") per_page: Int?,
        @Query("search[text]") search: String?,
        @Query("scope") scope: String?,
        @Query("load") width: String?
    ): TakeAwayGadgetItemWrapper

    /**
     * This overload takes no widget id. It calls the app-level ta_datas_search.json instead of a
     * gadget path and returns the same wrapper type as the per-widget listing.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/ta_datas_search.json")
    fun getTakeAwayGadgetItems(
        @Query("page") page: Int?,
        @Query("per_page") per_page: Int?,
        @Query("search[text]") search: String?
    ): TakeAwayGadgetItemWrapper

    /**
     * Tabs are fetched per take-away widget and parsed into their own TakeAwayTabsGadgetItems
     * model.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
    fun getTakeAwayTabsItems(@Path("added-widget-id") addedWidgetId: Long): TakeAwayTabsGadgetItems

    /**
     * The term goes in q[text], unlike the take-away searches, which use search[text]. A null term
     * omits the parameter.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/datas_search.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getSearchItems(@Query("q[text]") search: String?): SearchItem.SearchItemsList

    /**
     * The guest is identified by the id query value plus an optional uuid; a null uuid is omitted,
     * leaving only id.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/check_status.json")
    fun eventsCheckGuestStatus(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("id") id: Long,
        @Query("uuid") uuid: String?
    ): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList

    /**
     * Here the event id sits in the path, while eventsCheckGuestStatus passes its id as a query
     * value.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
    fun eventsAllAttends(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("eventId") eventId: Long,
        @Query("uuid") uuid: String?
    ): EventsAllAttendsResponse

    /**
     * Information items are created by POST to information.json and updated by POST, not PUT, to
     * information/{item-id}/update.json.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information.json")
    fun createInformationItem(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body params: JsonObject
    ): RealmInformationItem

    /**
     * Events items live under guestlist: POST creates an item and PUT to guestlist/{item-id}
     * updates it.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist.json")
    fun createEventsItem(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body params: JsonObject
    ): RealmEventsItem

    /**
     * This is the same PUT path as updateEventsItemImage, but this variant sends its fields as
     * JSON.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItem(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-id") itemId: Long,
        @Body params: JsonObject
    ): RealmEventsItem

    /**
     * It shares the URL with updateEventsItem but sends a MultipartTypedOutput body, so the
     * request is multipart rather than JSON.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItemImage(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-id") itemId: Long,
        @Body image: MultipartTypedOutput
    ): RealmEventsItem

    /**
     * Updates use POST to an explicit update.json path under the item.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItem(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-id") itemId: Long,
        @Body params: JsonObject
    ): RealmInformationItem

    /**
     * This is the multipart counterpart of updateInformationItem, on the same URL.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItemImage(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-id") itemId: Long,
        @Body image: MultipartTypedOutput
    ): RealmInformationItem

    /**
     * A rating is created under one specific item, so both the widget id and the item id are
     * required path values.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
    fun createRating(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-id") itemId: Long,
        @Body params: JsonObject
    ): InfoRating

    /**
     * The stamp data id and session id go in the query string while params go in the JSON body. A
     * null sessionId is simply omitted.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/create.json")
    fun createStamp(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("stamp_data_id") id: Long,
        @Query("session_id") sessionId: String?,
        @Body params: JsonObject
    ): StampResponse.StampCreate

    /**
     * Unlike in createStamp, stamp_data_id is nullable here, so clearStamp(w, null, s, body) sends
     * no stamp_data_id at all.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
    fun clearStamp(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("stamp_data_id") id: Long?,
        @Query("session_id") sessionId: String?,
        @Body params: JsonObject
    ): StampResponse.StampCreate

    /**
     * createStamp and clearStamp take the same session_id query parameter, and it is dropped when
     * null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/items.json")
    fun getStampItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("session_id") sessionId: String?
    ): StampResponse

    /* Twitter */
    @GET("/proxy/twitter")
    fun getTwitterItemResponseList(
        @Query("twitter_api[path]") path: String?,
        @Query("twitter_api[params][screen_name]") twitter_user: String?
    ): TwitterResponse.TwitterResponseList

    /**
     * Both the widget id and the channel id are path segments, so neither can be null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
    fun getAparatVideos(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("id") aparat_channel_id: Long
    ): RealmAparatItem.RealmAparatItemsWrapper

    /**
     * Calendar entries are laid out on calendar/datas: POST creates, PUT edits, DELETE removes,
     * and GET reads one entry or lists them.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarCreateData(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body params: CalendarDataModel
    ): CalendarDataModel.CalendarData

    /**
     * The calendar-data-id segment is bound to a String here, while calendarGetData binds the same
     * segment to a Long. The body parameter comes first, but values are matched by annotation
     * name, not by position.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarEditData(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body editParams: CalendarDataModel,
        @Path("calendar-data-id") eventId: String
    ): CalendarDataModel.CalendarData

    /**
     * eventId is nullable in Kotlin but fills a path segment, so a null value fails while the
     * request is being built instead of producing a URL.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarRemoveData(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("calendar-data-id") eventId: String?
    ): Void

    /**
     * This is the same path as calendarEditData and calendarRemoveData, with the id typed as Long.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarGetData(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("calendar-data-id") calendarDataId: Long
    ): CalendarDataModel.CalendarData

    /**
     * start_at and end_at are separate optional bounds. Either one is left out when null, and with
     * both null the request carries no search bound.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarListData(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("search[start_at]") start_at: String?,
        @Query("search[end_at]") end_at: String?
    ): CalendarDataModel.CalendarDataList

    /**
     * The email becomes the form field email_data[email] in the request body, and a null email
     * leaves that field out.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/email/datas.json")
    fun createEmailListItem(
        @Path("added-widget-id") addedWidgetId: Long,
        @Field("email_data[email]") email: String?
    ): CreateEmailListItemRequest

    /**
     * Participations are listed per widget; a single one is fetched by id through
     * getProgramParticipation.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipations(@Path("added-widget-id") addedWidgetId: Long): Participation.ParticipationsList

    /**
     * The participation id is a path segment, so a null participationId throws instead of being
     * dropped the way a query parameter would be.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipation(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("participation_id") participationId: Long?
    ): Participation

    /**
     * Programs can be listed here, looked up by code, fetched by id with an optional code, or
     * listed from my_list.json for the requesting user.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    /**
     * The code travels as a query value, dropped when null, rather than in the path.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramByCode(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("code") code: String?
    ): Program

    /**
     * my_list.json takes no user parameter, so, as with the end_users/me calls, the server decides
     * whose list it is.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getUserPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    /**
     * The program id goes in the path, and the optional code query value is the same parameter
     * that getProgramByCode sends.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramDetails(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("program_data_id") programId: Long,
        @Query("code") code: String?
    ): Program

    /**
     * Step forms are saved by PUT and sent by POST on sibling paths under
     * participations/{participation_id}/steps/{step_id}, and both need all three ids.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun saveProgramStep(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("participation_id") participationId: Long,
        @Path("step_id") stepId: Long,
        @Body body: JsonObject
    ): FormResult

    /**
     * This advances by program id rather than participation id and returns the resulting
     * Participation.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun moveProgramToNextStep(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("program_data_id") programId: Long,
        @Body body: JsonObject
    ): Participation

    /**
     * This is the POST counterpart of saveProgramStep and calls send_form.json with the same three
     * ids.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun sendProgramFormResultsToUser(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("participation_id") participationId: Long,
        @Path("step_id") stepId: Long,
        @Body body: JsonObject
    ): Void

    /**
     * Creating a booking parses no model from the reply; the day's data comes from getBooking.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/create.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun createBooking(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): Void

    /**
     * year, month and day are each optional query values and are omitted when null. With only
     * month set to 5, the query is just month=5.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/day.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getBooking(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("year") year: Int?,
        @Query("month") month: Int?,
        @Query("day") day: Int?
    ): BookingDayJson

    /**
     * The dog_pal paths carry no .json suffix, unlike most endpoints in this interface.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/create_post")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun createNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): Void

    /**
     * The result is typed Any, so the reply is not mapped onto a model type.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/update_post")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun updateNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): Any

    /**
     * The post id goes in the query string rather than in the path.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/remove_post")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun removeNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long, @Query("post_id") postId: Long): Any

    /**
     * page and per_page are non-null Int, so they are always sent; only name can be dropped when
     * null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/search_users")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun searchMembers(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("name") name: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NewsfeedMember>

    /**
     * This has the same signature as searchMembers but calls search_followers.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/search_followers")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun searchFollowings(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("name") name: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NewsfeedMember>

    /**
     * It is paged the same way as the searches, but has no name filter.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/all_members")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getAllMembers(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NewsfeedMember>

    /**
     * The three post feeds (all_posts, followers_posts and current_user_posts) share one signature
     * and return a plain List<NewsfeedItem>.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/all_posts")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getNewsfeedItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NewsfeedItem>

    /**
     * This is the same shape as getNewsfeedItems but uses the followers_posts path.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getNewsfeedFollowerItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NewsfeedItem>

    /**
     * This is the same shape again but uses the current_user_posts path.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_posts")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getMyNewsfeedItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NewsfeedItem>

    /**
     * This calls current_user_followers and parses the members into NewsfeedMember.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_followers")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getAllFollowings(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NewsfeedMember>

    /**
     * Both ids are required query values, and the reply is parsed as a bare Boolean.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/is_following")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun isFollowing(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("followed_by_id") followed_by_id: Long,
        @Query("follower_id") follower_id: Long
    ): Boolean

    /**
     * toggle_follow takes a typed NewsfeedFollowing body, while the other dog_pal writes take a
     * JsonObject.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_follow")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun toggleFollow(@Path("added-widget-id") addedWidgetId: Long, @Body body: NewsfeedFollowing): Any

    /**
     * The comment fields come from the JsonObject body, and the created NewsfeedComment is
     * returned.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/create_comment")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun createNewsfeedPostComment(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): NewsfeedComment

    /**
     * The reply is parsed as a wrapper around the post, not as a bare flag.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_like")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun toggleNewsfeedPostLike(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body body: JsonObject
    ): NewsfeedItem.RealmNewsfeedItemWrapper

    /**
     * Templates are listed by a paged GET and created by POST on the same message_templates path.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getAllNotificatorTemplates(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NotificatorTemplate>

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun createNotificatorTemplate(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body body: JsonObject
    ): NotificatorTemplate

    /**
     * Removal appends the template id to the message_templates path and returns an untyped Any.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates/{id}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun removeNotificatorTemplate(@Path("added-widget-id") addedWidgetId: Long, @Path("id") id: Long): Any

    /**
     * Logs mirror the template layout: a paged GET and a POST, both on message_logs.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getAllNotificatorLogs(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): List<NotificatorLog>

    /**
     * The caller builds the log body as a JsonObject.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun createNotificatorLog(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body body: JsonObject
    ): NotificatorTemplate

    /**
     * period fills a path segment, so a null period fails when the request is built.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/orders/period/{period}.json")
    fun getOrderHistory(@Path("period") period: String?): TakeAwayOrdersResponse

    /**
     * The reorder targets an existing order by id in the path, and the reply is parsed as a
     * TakeAwayOrder.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
    fun takeAwayReorder(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("order-id") orderId: Long,
        @Body jsonObject: JsonObject
    ): TakeAwayOrder

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
    fun takeAwayProcessOrder(
        @Path("added-widget-id") addedWidgetId: Long,
        @FieldMap fields: Map<String, String>
    ): ErrorResponse

    /**
     * The promo content is read per widget, with no session token.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/datas.json")
    fun getPromoContent(@Path("added-widget-id") addedWidgetId: Long): RealmPromoContent

    /**
     * The promo and take-away cart reads identify the cart by the api_session_token query value,
     * which is omitted when null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/carts.json")
    fun promoShowCartItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("api_session_token") apiSessionToken: String?
    ): PromoCarts

    /**
     * The Fast variants act on a product id directly through products/{product-id}/add and
     * /remove, while takeAwayAddToCart and takeAwayRemoveItemFromCart work on cart items.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
    fun takeAwayRemoveFromCartFast(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("product-id") productId: Long,
        @Query("api_session_token") apiSessionToken: String?
    ): TakeAwayAddToCartResponse

    /**
     * itemType fills the segment between cart and the item id, so type t with id 9 gives
     * .../cart/t/9.json.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayRemoveItemFromCart(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("item-type") itemType: String,
        @Path("item-id") itemId: Long,
        @Query("api_session_token") apiSessionToken: String?
    ): ErrorResponse

    /**
     * This reads the current cart as a TakeAwayOrder for the given session token.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayShowCartItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("api_session_token") apiSessionToken: String?
    ): TakeAwayOrder

    /**
     * Unlike the other cart calls, this one sends no api_session_token query value; everything
     * goes in the entity body.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayUpdateCartItems(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body entity: TakeAwayUpdateCartEntity
    ): Void

    /**
     * The explicit JSON headers go with the typed TakeAwayAddToCartEntity body.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
    fun takeAwayAddToCart(
        @Path("added-widget-id") addedWidgetId: Long,
        @Body request: TakeAwayAddToCartEntity
    ): TakeAwayAddToCartResponse

    /**
     * This uses the same entity and response types as takeAwayAddToCart, with the product id moved
     * into the path.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
    fun takeAwayAddToCartFast(
        @Path("added-widget-id") addedWidgetId: Long,
        @Path("product-id") productId: Long,
        @Body request: TakeAwayAddToCartEntity
    ): TakeAwayAddToCartResponse

    //Other
    @GET("/native/api/v$API_VERSION/countries.json")
    fun getCountryItems(): Country.CountryList

    /**
     * The forecast sits under the versioned root but outside the per-app prefix. The coordinates
     * and locale are strings, and each is dropped when null.
     */
    @GET("/native/api/v$API_VERSION/forecast/ten_days.json")
    fun getForecastItem(
        @Query("latitude")
        latitude: String?,
        @Query("longitude")
        longitude: String?,
        @Query("locale")
        locale: String?
    ): ForecastItem

    /**
     * The captcha path has neither the version prefix nor the app prefix.
     */
    @GET("/api_captcha/new.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getCaptcha(@Query("api_session_token") apiSessionToken: String?): Captcha

    /**
     * The payment calls that follow are form-encoded POSTs, and most of them parse their reply as
     * ErrorResponse. A null field is left out of the body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
    fun takeAwayConfirmPaypalOrder(
        @Path("added-widget-id") addedWidgetId: Long,
        @Field("identifier") paypalIdentifier: String?,
        @Field("api_session_token") apiSessionToken: String?
    ): ErrorResponse

    /**
     * This sends the payment token as the stripe_token form field, alongside the session token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
    fun takeAwayStripePurchase(
        @Path("added-widget-id") addedWidgetId: Long,
        @Field("stripe_token") stripeToken: String?,
        @Field("api_session_token") apiSessionToken: String?
    ): ErrorResponse

    /**
     * Points purchase sends only the session token and nothing else identifying the payment.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
    fun takeAwayPointsPurchase(
        @Path("added-widget-id") addedWidgetId: Long,
        @Field("api_session_token") apiSessionToken: String?
    ): ErrorResponse

    /**
     * This has the same shape as takeAwayPointsPurchase but calls request_invoice.json.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
    fun takeAwayRequestInvoice(
        @Path("added-widget-id") addedWidgetId: Long,
        @Field("api_session_token") apiSessionToken: String?
    ): ErrorResponse

    /**
     * The field name [vipps]fallback is sent exactly as written. The return type is nullable, so
     * Kotlin callers must check the result.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/vipps.json")
    fun takeAwayVippsPurchase(
        @Path("added-widget-id") addedWidgetId: Long,
        @Field("api_session_token") session_token: String?,
        @Field("[vipps]fallback") fallbackUrl: String?
    ): TakeAwayPaymentFragment.VippsResponse?

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/midtrans/token.json")
    fun takeAwayGetMidtransToken(
        @Path("added-widget-id") addedWidgetId: Long,
        @Query("api_session_token") session_token: String?
    ): TakeAwayPaymentFragment.MidtransResponse?

    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
    fun formEditorSendRequest(
        @Path("added-widget-id") addedWidgetId: Long,
        @FieldMap params: Map<String, String>?
    ): Void

    /**
     * The form fields are id and uuid, and a null value for either is left out of the body.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/refuse.json")
    fun eventsRefusedAttend(
        @Path("added-widget-id") addedWidgetId: Long,
        @Field("id") id: Long?,
        @Field("uuid") uuid: String?
    ): EventsRefuseAttendResponse

    /**
     * The path ends in create with no .json suffix, and each params entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/create")
    fun eventsCreateAttendee(
        @Path("added-widget-id") addedWidgetId: Long,
        @FieldMap params: Map<String, String>?
    ): Void

    /**
     * This sits outside the versioned API and sends a JSON-RPC envelope as the body, parsing the
     * reply as a JsonRpcResponse.
     */
    @POST("/pm_api/gcm_registration")
    fun registerForPushes(@Body body: JsonRpcRequest): JsonRpcResponse
}
