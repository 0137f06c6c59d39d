// Stand-in for the actions of Adyen Checkout Android v5 (com.adyen.checkout.components.core.action), not served
// by Maven Central: the steps the checkout backend asks for after a payment, read from its JSON.
package com.adyen.checkout.components.core.action

import org.json.JSONObject

abstract class Action {
    abstract var type: String?
    abstract var paymentData: String?
    abstract var paymentMethodType: String?

    /** Reads and writes actions as the backend sends them. */
    interface Serializer<T> {
        fun serialize(modelObject: T): JSONObject
        fun deserialize(jsonObject: JSONObject): T
    }

    companion object {
        @JvmField
        val SERIALIZER: Serializer<Action> = object : Serializer<Action> {
            override fun serialize(modelObject: Action): JSONObject = JSONObject().apply {
                putOpt("type", modelObject.type)
                putOpt("paymentData", modelObject.paymentData)
                putOpt("paymentMethodType", modelObject.paymentMethodType)
                when (modelObject) {
                    is RedirectAction -> { putOpt("method", modelObject.method); putOpt("url", modelObject.url) }
                    is Threeds2Action -> { putOpt("token", modelObject.token); putOpt("subtype", modelObject.subtype); putOpt("authorisationToken", modelObject.authorisationToken) }
                    is UnknownAction -> {}
                }
            }

            override fun deserialize(jsonObject: JSONObject): Action {
                fun opt(name: String): String? = if (jsonObject.isNull(name)) null else jsonObject.optString(name, "").ifEmpty { null }
                // Only the redirect and threeDS2 types are modelled here, and any other type or a
                // missing one becomes an UnknownAction, whereas Adyen's SDK has classes for
                // further action types such as await, qrCode and voucher.
                return when (val type = opt("type")) {
                    RedirectAction.ACTION_TYPE -> RedirectAction(type, opt("paymentData"), opt("paymentMethodType"), opt("method"), opt("url"))
                    Threeds2Action.ACTION_TYPE -> Threeds2Action(type, opt("paymentData"), opt("paymentMethodType"), opt("token"), opt("subtype"), opt("authorisationToken"))
                    else -> UnknownAction(type, opt("paymentData"), opt("paymentMethodType"))
                }
            }
        }
    }
}

data class RedirectAction @JvmOverloads constructor(
    override var type: String? = ACTION_TYPE,
    override var paymentData: String? = null,
    override var paymentMethodType: String? = null,
    var method: String? = null,
    var url: String? = null,
) : Action() {
    companion object { const val ACTION_TYPE = "redirect" }
}

data class Threeds2Action @JvmOverloads constructor(
    override var type: String? = ACTION_TYPE,
    override var paymentData: String? = null,
    override var paymentMethodType: String? = null,
    var token: String? = null,
    var subtype: String? = null,
    var authorisationToken: String? = null,
) : Action() {
    companion object { const val ACTION_TYPE = "threeDS2" }
}

/** An action of a type the stand-in does not model. */
data class UnknownAction(
    override var type: String?,
    override var paymentData: String?,
    override var paymentMethodType: String?,
) : Action()
