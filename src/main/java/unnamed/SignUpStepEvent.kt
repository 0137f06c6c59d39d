package unnamed

/**
 * Sign-up funnel step reached; the enter-phone screen records step 2 when a new number is submitted.
 */
class SignUpStepEvent(
    val stepId: Int,
) : ConfigSection {

    override val name: String
        get() = "sign-up-step"

    override fun properties(): Map<String, AnalyticsParam> {
        val params = mutableMapOf<String, AnalyticsParam>()
        params["step-id"] = AnalyticsParam.LongProperty("step-id", stepId.toLong())
        return params
    }
}
