package unnamed

/**
 * The multi-factor verification pages' screen-seen events (the forgot-licence-plate page's; its buttons' events name
 * the page "Forgot License Plate Screen", as the other pages' screen events name theirs, e.g. "0 Cars Screen").
 */
object MfvScreenEvents {
    val FORGOT_LICENCE_PLATE = AnalyticsEvent3("Forgot License Plate Screen")
}
