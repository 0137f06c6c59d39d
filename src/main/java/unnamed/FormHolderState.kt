/*
 * Holds form validity, CTA enablement and focus state; the no-argument constructor starts invalid
 * with the CTA off.
 */
package unnamed

data class FormHolderState(
    val isValid: Boolean,
    val isFormCtaEnable: Boolean,
    val formFocusState: CorporateExistingAccountSecondStepScreenState.FormFocusState,
) {
    constructor() : this(
        isValid = false,
        isFormCtaEnable = false,
        formFocusState = CorporateExistingAccountSecondStepScreenState.FormFocusState()
    )
}
