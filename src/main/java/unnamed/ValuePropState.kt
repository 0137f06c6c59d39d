package unnamed

/**
 * State of the value-proposition screen: the loading flag, the texts the response brings, the
 * marketing-consent toggle and whether it is offered, the USP variant shown and whether the user
 * is Danish.
 */
data class ValuePropState(
    val loading: Boolean = false,
    val text: String = "",
    val consentText: String = "",
    val consentSelected: Boolean = false,
    val actionText: String = "",
    val consentAvailable: Boolean = false,
    val isDanish: Boolean = false,
    val uspVariant: String = "",
)
