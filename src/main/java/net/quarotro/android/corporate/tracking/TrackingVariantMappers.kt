/*
 * Turns a Boolean flag and a variant name string into the CorporateTracking variant types that
 * CorporateEventRecorder maps onto events.
 */
package net.quarotro.android.corporate.tracking

fun registrationFlowVariantOf(isSimplified: Boolean) : CorporateTracking.RegistrationFlowVariant {
    return if (isSimplified) {
        CorporateTracking.RegistrationFlowVariant.Simplified
    } else {
        CorporateTracking.RegistrationFlowVariant.Unknown
    }
}

/**
 * Matches case-insensitively, so "varianta" gives VariantA, and any other text, such as
 * "VariantC", falls back to Control.
 */
fun String.confirmationExperimentVariantOf() : CorporateTracking.ConfirmationExperimentVariant {
    return when {
        this.equals("VariantA", ignoreCase = true) ->
            CorporateTracking.ConfirmationExperimentVariant.VariantA
        this.equals("VariantB", ignoreCase = true) ->
            CorporateTracking.ConfirmationExperimentVariant.VariantB
        else ->
            CorporateTracking.ConfirmationExperimentVariant.Control
    }
}
