/*
 * Runs a few of the client's calls against a server and prints what comes back.
 * Usage: ExampleKt [endpoint (LannorenApi.BASE_URL)]
 */
import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import com.lannoren.appmakerstorenative.data.network.RestClient
import retrofit.RetrofitError

/**
 * Builds a client for the first argument or the default endpoint, then runs a fixed sequence of
 * calls and prints each result; the gadget lookup for id 99 is wrapped so that a failed answer is
 * reported rather than ending the run.
 */
fun main(args: Array<String>) {
    val api = RestClient.create(args.getOrNull(0) ?: LannorenApi.BASE_URL)
    println("App content: ${api.getAppContent(null, null)}")
    println("Countries: ${api.getCountryItems()}")
    println("Signed up: ${api.endUserSignUp(SignUpModel("Ann", "ann@example.com", "secret"))}")
    val location = JsonObject().apply {
        addProperty("name", "Work")
        addProperty("address", "Harbour st 2")
    }
    println("Created: ${api.createDeliveryLocation(location)}")
    println("Locations: ${api.getDeliveryLocations()}")
    try {
        api.getGadget(99, null)
    } catch (e: RetrofitError) {
        // A RetrofitError carries the server's answer, so its status and its body, decoded as
        // ErrorResponse, are printed instead of a result.
        println("Gadget 99: ${e.response.status} ${e.getBodyAs(ErrorResponse::class.java)}")
    }
}
