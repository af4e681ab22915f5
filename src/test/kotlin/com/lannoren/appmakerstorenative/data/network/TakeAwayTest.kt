/*
 * Exercises the catalogue, order, promo, cart and payment calls one at a time against canned JSON
 * answers. Each check compares the method, path, query and body sent, and, where the answer is
 * read, one parsed field. Every `call` gives a pair. Its second element goes to assertSent with
 * the expected request line and body, and its first is the parsed answer. Tests destructure the
 * pair, or take `.second` when only the request matters. Most calls use gadget 5, whose route
 * prefix is kept in takeAway, while promo uses gadget 16 under `$app` directly.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TakeAwayTest : ApiTestSupport() {
    /**
     * Prefix for gadget 5's take-away routes, which is why the tests pass 5 as the gadget id.
     */
    private val takeAway = "$app/gadgets/5/take_away"
    /**
     * Reused as the answer for several item reads. price stays a string ("9.50"), and category_id
     * is a number, checked below as 2L.
     */
    private val item = """{"id":1,"name":"Pizza","price":"9.50","category_id":2}"""

    @Test
    fun catalogue() {
        val (filtered, list) = call("""{"items":[$item],"total_count":1}""") { getTakeAwayGadgetItems(5, 2, 1, 20, "pizza", "all", "300") }
        // The arguments map in order to: gadget id 5 in the path, then category_id=2, page=1,
        // per_page=20, search[text]=pizza, scope=all and load=300 in the query.
        assertSent(list, "GET $takeAway/datas.json?category_id=2&page=1&per_page=20&search[text]=pizza&scope=all&load=300")
        assertEquals("9.50", filtered.items!![0].price)

        // The three-argument overload takes no gadget or category and goes to the app-wide
        // ta_datas_search route instead.
        assertSent(
            call("{}") { getTakeAwayGadgetItems(1, 20, "pizza") }.second,
            "GET $app/ta_datas_search.json?page=1&per_page=20&search[text]=pizza"
        )

        val (read, itemRead) = call(item) { getTakeAwayGadgetItem(5, 1) }
        // The single-item read uses the gadget's datas path, not the take_away prefix.
        assertSent(itemRead, "GET $app/gadgets/5/datas/1.json")
        assertEquals(2L, read.category_id)

        // The direction string "next" becomes the last path segment, after item id 42.
        assertSent(call(item) { getTakeAwayNextItem(5, 42, "next") }.second, "GET $takeAway/datas/42/next.json")

        assertSent(call(item) { getTakeAwaCategoryById(5, 7) }.second, "GET $takeAway/categories/7.json")

        // The direction "prev" is again a path segment, and the last argument, 10, becomes
        // per_page in the query.
        assertSent(call(item) { getTakeAwayNextCategoryItems(5, 7, "prev", 10) }.second, "GET $takeAway/categories/7/prev.json?per_page=10")

        val (tabs, tabsRead) = call("""{"tabs":["Food","Drinks"]}""") { getTakeAwayTabsItems(5) }
        assertSent(tabsRead, "GET $takeAway/tabs.json")
        assertEquals(listOf("Food", "Drinks"), tabs.tabs)
    }

    @Test
    fun orders() {
        // The period "week" is a path segment under end_users/orders, with no gadget id in the
        // path.
        val (history, read) = call("""{"orders":[{"id":1,"status":"done","total_price":"10"}]}""") { getOrderHistory("week") }
        assertSent(read, "GET $app/end_users/orders/period/week.json")
        assertEquals("done", history.orders!![0].status)

        val (reordered, reorder) = call("""{"id":2,"status":"new"}""") { takeAwayReorder(5, 1, json("{}")) }
        // The expected body is exactly the {} handed to json().
        assertSent(reorder, "POST $takeAway/orders/1/reorder.json", "{}")
        assertEquals(2L, reordered.id)

        val (processed, process) = call("""{"message":"ok"}""") { takeAwayProcessOrder(5, mapOf("name" to "Ann", "phone" to "123")) }
        // The expected form keeps the map's insertion order, so name comes before phone.
        assertSent(process, "POST $takeAway/cart/process.json", "name=Ann&phone=123")
        assertEquals("ok", processed.message)
    }

    @Test
    fun promo() {
        val (content, read) = call("""{"id":1,"title":"Sale"}""") { getPromoContent(16) }
        assertSent(read, "GET $app/gadgets/16/promo/datas.json")
        assertEquals("Sale", content.title)

        val (cart, cartRead) = call("""{"items_count":2,"total_price":"5"}""") { promoShowCartItems(16, "t1") }
        // Reads that need the session carry it as api_session_token in the GET query.
        assertSent(cartRead, "GET $app/gadgets/16/promo/carts.json?api_session_token=t1")
        assertEquals(2, cart.items_count)
    }

    @Test
    fun cart() {
        val entity = TakeAwayAddToCartEntity(1, 2, "t1")
        // The constructor arguments (1, 2, "t1") are expected to serialize as product_id, quantity
        // and api_session_token, in that order.
        val sent = """{"product_id":1,"quantity":2,"api_session_token":"t1"}"""
        val answer = """{"api_session_token":"t1","items_count":2,"total_price":"19.00"}"""
        val (added, add) = call(answer) { takeAwayAddToCart(5, entity) }
        assertSent(add, "POST $takeAway/cart/items.json", sent)
        assertEquals(2, added.items_count)

        // The fast add sends the same JSON body but also puts product id 1 in the path.
        assertSent(call(answer) { takeAwayAddToCartFast(5, 1, entity) }.second, "POST $takeAway/cart/products/1/add.json", sent)

        val (shown, show) = call("""{"id":3,"total_price":"19.00"}""") { takeAwayShowCartItems(5, "t1") }
        assertSent(show, "GET $takeAway/cart.json?api_session_token=t1")
        assertEquals(3L, shown.id)

        // Only the request is checked here, against an empty answer. TakeAwayUpdateCartEntity's
        // arguments map in order to token, product_id and quantity.
        val update = call("") { takeAwayUpdateCartItems(5, TakeAwayUpdateCartEntity("t1", 1, 3)) }.second
        assertSent(update, "PUT $takeAway/cart.json", """{"api_session_token":"t1","product_id":1,"quantity":3}""")

        val (removedFast, removeFast) = call("""{"api_session_token":"t1","items_count":0}""") { takeAwayRemoveFromCartFast(5, 1, "t1") }
        // With DELETE there is no body, so the token goes in the query.
        assertSent(removeFast, "DELETE $takeAway/cart/products/1/remove.json?api_session_token=t1")
        assertEquals(0, removedFast.items_count)

        // The second argument, "products", is a path segment, giving cart/products/1.json.
        val (removed, remove) = call("""{"message":"removed"}""") { takeAwayRemoveItemFromCart(5, "products", 1, "t1") }
        assertSent(remove, "DELETE $takeAway/cart/products/1.json?api_session_token=t1")
        assertEquals("removed", removed.message)
    }

    @Test
    fun payments() {
        val paid = """{"message":"paid"}"""
        val (paypal, confirm) = call(paid) { takeAwayConfirmPaypalOrder(5, "PAY-1", "t1") }
        // PayPal confirmation posts the payment identifier and the token as form fields,
        // identifier first.
        assertSent(confirm, "POST $takeAway/cart/confirm.json", "identifier=PAY-1&api_session_token=t1")
        assertEquals("paid", paypal.message)

        assertSent(
            call(paid) { takeAwayStripePurchase(5, "tok_1", "t1") }.second,
            "POST $takeAway/cart/purchase/stripe.json",
            "stripe_token=tok_1&api_session_token=t1"
        )

        assertSent(call(paid) { takeAwayPointsPurchase(5, "t1") }.second, "POST $takeAway/cart/purchase/points.json", "api_session_token=t1")

        assertSent(call("{}") { takeAwayRequestInvoice(5, "t1") }.second, "POST $takeAway/cart/request_invoice.json", "api_session_token=t1")

        val (vipps, vippsRequest) = call("""{"url":"https://pay/1"}""") { takeAwayVippsPurchase(5, "t1", "https://a.b/c") }
        // The field name [vipps]fallback has its brackets percent-encoded. The fallback URL is
        // encoded too, so "://" becomes %3A%2F%2F.
        assertSent(vippsRequest, "POST $takeAway/cart/purchase/vipps.json", "api_session_token=t1&%5Bvipps%5Dfallback=https%3A%2F%2Fa.b%2Fc")
        assertEquals("https://pay/1", vipps!!.url)

        val (midtrans, midtransRequest) = call("""{"token":"mt"}""") { takeAwayGetMidtransToken(5, "t1") }
        // The Midtrans token is fetched with GET, with the token in the query, unlike the payment
        // calls above, which post a form.
        assertSent(midtransRequest, "GET $takeAway/cart/midtrans/token.json?api_session_token=t1")
        assertEquals("mt", midtrans!!.token)
    }
}
