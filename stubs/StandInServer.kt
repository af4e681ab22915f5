/*
 * A plain stand-in for the app platform's server, which can't be had here. It is not the platform:
 * it keeps JSON values in memory, keyed by request path (query left out), answers reads from them
 * and stores what the client writes, so that the client's calls run on data the user gives.
 * Payments always answer 402, unpaid.
 *
 * Usage: StandInServerKt [port (8080)] [seed file: a JSON object of path -> value]
 */
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

private val values = HashMap<String, JsonElement>()
private val paymentPaths = listOf("/cart/purchase/", "/cart/confirm.json", "/cart/request_invoice.json", "/cart/midtrans/")

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    args.getOrNull(1)?.let { seed ->
        JsonParser().parse(File(seed).readText()).asJsonObject.entrySet().forEach { values[it.key] = it.value }
    }
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { exchange -> exchange.use { handle(it) } }
    server.start()
    println("Stand-in server on http://127.0.0.1:$port")
}

private fun handle(exchange: HttpExchange) {
    val method = exchange.requestMethod
    val path = exchange.requestURI.path
    println("$method $path")
    val (status, answer) = when {
        paymentPaths.any { path.contains(it) } -> 402 to error("Payment required")
        method == "GET" -> values[path]?.let { 200 to it } ?: (404 to error("Not found"))
        method == "DELETE" -> values.remove(path)?.let { 200 to it } ?: (404 to error("Not found"))
        method == "POST" || method == "PUT" -> 200 to store(path, readBody(exchange))
        else -> 405 to error("Method not allowed")
    }
    val bytes = answer.toString().toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}

private fun error(message: String) = JsonObject().apply { addProperty("error", message) }

/** Appends the body to an array, merges it into an object, or else stores it; answers what was written. */
private fun store(path: String, body: JsonElement): JsonElement {
    val current = values[path]
    if (current is JsonArray) {
        if (body is JsonObject && !body.has("id")) body.addProperty("id", current.size() + 1)
        current.add(body)
        return body
    }
    if (current is JsonObject && body is JsonObject) {
        body.entrySet().forEach { current.add(it.key, it.value) }
        return current
    }
    values[path] = body
    return body
}

private fun readBody(exchange: HttpExchange): JsonElement {
    val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
    return when {
        type.startsWith("application/x-www-form-urlencoded") -> JsonObject().apply {
            text.split("&").filter { it.isNotEmpty() }.forEach { field ->
                val name = URLDecoder.decode(field.substringBefore("="), "UTF-8")
                addProperty(name, URLDecoder.decode(field.substringAfter("=", ""), "UTF-8"))
            }
        }
        type.startsWith("multipart/") -> multipart(text, type.substringAfter("boundary=").trim('"'))
        else -> JsonParser().parse(text)
    }
}

/** Each part under its name: a file part's file name, else the part's text. */
private fun multipart(text: String, boundary: String) = JsonObject().apply {
    text.split("--$boundary").forEach { part ->
        val headers = part.substringBefore("\r\n\r\n")
        val name = Regex("\\bname=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        addProperty(name, fileName ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }
}
