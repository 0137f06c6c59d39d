/*
 * Sends the subscription recurrence tracking event at most once per selectionSent state, and only
 * once the screen state holds product packages; an empty list leaves the flag false, so a later
 * run of the effect can still send it.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import androidx.compose.runtime.MutableState
import unnamed.ProductPackage
import unnamed.ProductPackageScreenState

suspend fun productPackageSelectionEffect(
    model: CorporateProductPackageVariantAViewModel,
    selectionSent: MutableState<Boolean>,
    screenState: MutableState<ProductPackageScreenState>
) {
    if (!selectionSent.value) {
        if (screenState.value.content.productPackages.isNotEmpty()) {
            // The flag is set before the tracking call, so any later run skips the event even if
            // this tracking call throws.
            selectionSent.value = true
            var productPackageList: List<ProductPackage> = screenState.value.content.productPackages
            var flags = model.featureFlags
            // All three lists map the same package list in the same order, so index i in each
            // refers to the same package; for example, two packages give three lists of size two.
            model.tracking.trackSubscriptionRecurrence(
                entryPoint = model.entryPoint,
                productPackageIds = ArrayList(productPackageList.map { it.id }),
                productPackageNames = ArrayList(productPackageList.map { it.name }),
                recurrenceFrequencies = ArrayList(productPackageList.map { it.recurrenceFrequency }),
                registrationFlowVariant = registrationFlowVariantOf(flags.isSimplifiedRegistrationFlowEnabled),
                productPackageVariant = model.experimentVariant,
                totalProductFamilyIds = null,
                enabledReuseB2CPlatob2bSF = flags.isReuseB2CMethodOfPaymentEnabled,
            )
        }
    }
}
