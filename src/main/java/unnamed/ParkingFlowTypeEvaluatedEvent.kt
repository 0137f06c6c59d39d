/*
 * Describes the analytics event parking-flow-type-evaluated, which reports a flow type for an area
 * together with vehicle count, account count, payment method and an optional cache flag. The
 * nested sealed FlowType gives each flow the string it reports. properties() converts the fields
 * into a map whose keys match the names stored inside each param.
 */
package unnamed

class ParkingFlowTypeEvaluatedEvent(
    val flowType: FlowType,
    val areaId: Long,
    val areaCached: Boolean?,
    val numberOfVehicles: Long,
    val numberOfAccounts: Long,
    val paymentMethod: String,
) : ConfigSection {
    /**
     * Each object carries a fixed reported string; for example, ChargeByOrder reports
     * charge-by-order through the flow property.
     */
    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object Anpr : FlowType("anpr")
        data object Bucket : FlowType("bucket")
        data object ChargeByOrder : FlowType("charge-by-order")
        data object Charging : FlowType("charging")
        data object ManualAnpr : FlowType("manual-anpr")
        data object Misconfigured : FlowType("misconfigured")
        data object MultiChoice : FlowType("multi-choice")
        data object MultiType : FlowType("multi-type")
        data object NearestAreas : FlowType("nearest-areas")
        data object ParkByOrder : FlowType("park-by-order")
        data object SetEndTime : FlowType("set-end-time")
        data object StartStop : FlowType("start-stop")
        data object TapAccess : FlowType("tap-access")
        data object TicketTakeover : FlowType("ticket-takeover")
    }

    override val name: String
        get() = "parking-flow-type-evaluated"

    override fun properties(): Map<String, AnalyticsParam> {
        // Each map key repeats the name passed to its param, so a lookup by key and the param's
        // own name agree.
        val paramsMap = mutableMapOf<String, AnalyticsParam>()
        paramsMap["flow"] = AnalyticsParam.ObjectProperty("flow", flowType)
        paramsMap["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        // area-cached is added only when areaCached is non-null. A null omits the key rather than
        // sending false, leaving five entries instead of six.
        areaCached?.let {
            paramsMap["area-cached"] =
                AnalyticsParam.AnalyticsBooleanProperty("area-cached", it)
        }
        paramsMap["number-of-vehicles"] =
            AnalyticsParam.LongProperty("number-of-vehicles", numberOfVehicles)
        paramsMap["number-of-accounts"] =
            AnalyticsParam.LongProperty("number-of-accounts", numberOfAccounts)
        paramsMap["payment-method"] =
            AnalyticsParam.StringProperty("payment-method", paymentMethod)
        return paramsMap
    }
}
