/*
 * Checks the two mappers that turn sign-up values into the variants sent to analytics.
 * confirmationExperimentVariantOf maps a variant name to a confirmation variant.
 * registrationFlowVariantOf maps a boolean to a registration flow variant.
 */
package net.quarotro.android.corporate.tracking

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment.ConfirmationStepVariant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The variants the business sign-up (product package, payment method) reports to analytics. */
class TrackingVariantMappersTest {

    @Test
    fun eachConfiguredConfirmationVariantIsReportedAsItselfAndAnyOtherTextAsControl() {
        // Each ConfirmationStepVariant name, in declaration order, maps to Control, VariantA and
        // VariantB. This also shows the enum has exactly three constants.
        assertEquals(
            listOf(CorporateTracking.ConfirmationExperimentVariant.Control, CorporateTracking.ConfirmationExperimentVariant.VariantA,
                CorporateTracking.ConfirmationExperimentVariant.VariantB),
            ConfirmationStepVariant.values().map { it.name.confirmationExperimentVariantOf() },
        )
        // Lower-case input still matches VariantB, so case is not compared.
        assertEquals(CorporateTracking.ConfirmationExperimentVariant.VariantB, "variantb".confirmationExperimentVariantOf())
        // A name with an added space is not recognised and falls back to Control.
        assertEquals(CorporateTracking.ConfirmationExperimentVariant.Control, "Variant A".confirmationExperimentVariantOf())
        // An empty string also gives Control.
        assertEquals(CorporateTracking.ConfirmationExperimentVariant.Control, "".confirmationExperimentVariantOf())
    }

    @Test
    fun onlyTheSimplifiedRegistrationFlowIsNamed() {
        // True gives Simplified; false gives Unknown rather than a named flow.
        assertEquals(CorporateTracking.RegistrationFlowVariant.Simplified, registrationFlowVariantOf(true))
        assertEquals(CorporateTracking.RegistrationFlowVariant.Unknown, registrationFlowVariantOf(false))
    }
}
