package unnamed

/**
 * The product package form's terms and conditions (declared nowhere; written from its callers, FormModel,
 * FormStateLoader and FormStateCombiner): the legal text and, where the terms need the user's agreement, the
 * checkbox option with whether the user has agreed.
 */
data class Terms(
    val text: String,
    val option: TermsOption?,
) {
    data class TermsOption(
        val isAgreedWithTermsAndConditions: Boolean,
    )
}
