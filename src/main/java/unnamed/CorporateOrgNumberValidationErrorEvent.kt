/*
 * Analytics event reported when a corporate organization number fails validation, under a fixed
 * event name. Its properties form an insertion-ordered map holding an optional source, the error
 * type and the registration flow version. The type and the flow version come from nested classes
 * whose string values are set through their constructors.
 */
package unnamed

class CorporateOrgNumberValidationErrorEvent(val from: String?, val type: ValidationErrorType, val flowVersion: FlowVersion) :
    ConfigSection {
    override val name: String
        get() = "corporate-organization-number-validation-error-seen"

    override fun properties(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            // A null from leaves the key out of the map instead of storing a null entry.
            from?.let { from -> AnalyticsHelper.putEntry("from", from, this, "from") }
            put("type", AnalyticsParam.ObjectProperty("type", type))
            put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", flowVersion))
        }

    abstract class ValidationErrorType(override val value: String) : AnalyticsValue {
        data object AlreadyExists : ValidationErrorType("already-exists")

        data object InvalidFormat : ValidationErrorType("invalid-format")

        data object Undefined : ValidationErrorType("undefined")
    }

    abstract class FlowVersion(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : FlowVersion("simpl-b2b-reg-flow")

        data object Unknown : FlowVersion("unknown")
    }
}
