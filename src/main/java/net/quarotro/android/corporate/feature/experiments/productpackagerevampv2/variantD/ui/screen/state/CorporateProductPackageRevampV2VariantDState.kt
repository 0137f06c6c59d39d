package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.state

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.CorporateAccountAction
import unnamed.ProductPackageUi
import unnamed.TermsUi

/**
 * The revamp V2 variant D page's state (declared nowhere; written from its readers: the page, which shows the title
 * with its features, the package cards with the selected one's info texts, the terms and the button; the view model's
 * continue, which looks up the selected package; and the destination's effects, which wait for the packages and hand
 * the navigation event on). It loads until the view model's first state.
 */
data class CorporateProductPackageRevampV2VariantDState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val title: String = "",
    val features: ImmutableList<String> = persistentListOf(),
    val packages: ImmutableList<ProductPackageUi> = persistentListOf(),
    val selectedPackageId: Long = -1L,
    val terms: TermsUi = TermsUi(),
    val buttonText: String = "",
    val isErrorSheetOpen: Boolean = false,
    val navigationEvent: CorporateAccountAction = CorporateAccountAction.None,
)
