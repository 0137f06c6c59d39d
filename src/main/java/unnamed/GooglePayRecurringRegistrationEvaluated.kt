/*
 * Analytics event recording the outcome of a recurring Google Pay registration. It has a fixed
 * event name and a property map holding the result status and, when present, a reason. The nested
 * sealed class supplies the string value sent for each status.
 */
package unnamed

public class GooglePayRecurringRegistrationEvaluated(
    public val result: RegistrationStatus,
    public val reason: String?
): ConfigSection{
    override val name: String
        get() = "google-pay-recurring-registration-evaluated"

    override fun properties(): Map<String, AnalyticsParam> {

        return buildMap {
            put("result", AnalyticsParam.ObjectProperty("result", result))
            // putEntry is called only when reason is non-null, so a null reason leaves the map
            // holding just result.
            reason?.let { AnalyticsHelper.putEntry("reason", it, this, "reason") }
        }

    }


    /**
     * Each status passes its lowercase wire string up as value, while toString returns the
     * capitalized name used in logs.
     */
    public sealed class RegistrationStatus(public override val value: String) : AnalyticsValue {
        public data object Authorised : RegistrationStatus("authorised") {
            override fun toString(): String = "Authorised"
        }

        public data object Refused : RegistrationStatus("refused") {
            override fun toString(): String = "Refused"
        }

        public data object Error : RegistrationStatus("error") {
            override fun toString(): String = "Error"
        }
    }

}
