/*
 * Analytics event sent when a payment card edit request fails. Its single "request-type" property
 * tells apart a request to use the card for automatic payments from a request to remove the card,
 * through the strings held in the sealed RequestType.
 */
package unnamed

class PaymentProfileCardEditRequestFailedEvent(
    val requestType: RequestType,
) : ConfigSection {

  sealed class RequestType(
    override val value: String,
  ) : AnalyticsValue {

    data object UseForAutomaticPaymentsRequest : RequestType(USE_FOR_AUTOMATIC_PAYMENTS_REQUEST)

    data object RemoveCardRequest : RequestType(REMOVE_CARD_REQUEST)

    companion object {
      private const val USE_FOR_AUTOMATIC_PAYMENTS_REQUEST = "use-for-automatic-payments-request"
      private const val REMOVE_CARD_REQUEST = "remove-card-request"
    }
  }

  override val name: String
    get() = "payment-profile-card-edit-request-failed"

  /**
   * Exactly one entry is added, keyed by the same name the ObjectProperty carries.
   */
  override fun properties(): Map<String, AnalyticsParam> = buildMap {
    put("request-type", AnalyticsParam.ObjectProperty("request-type", requestType))
  }
}
