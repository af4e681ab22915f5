/*
 * Groups two payment answer shapes: one carries a url, the other a token.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.payment

class TakeAwayPaymentFragment {
    data class VippsResponse(var url: String? = null)

    data class MidtransResponse(var token: String? = null)
}
