package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.InternalSelection
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.ScreenConfirmSelection
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.ScreenFormOpen
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.ScreenNextClick1
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.ScreenUnsupportedUrl
import unnamed.ProductPackageScreenActions

/**
 * The revamp V2 variant D page's callbacks (declared nowhere; written from the page, CorporateProductPackageRevampV2VariantDScreen,
 * which binds them to its back arrow and back gesture, its button, its terms' links and consent checkbox and its
 * package cards).
 */
interface CorporateProductPackageRevampV2VariantDCallbacks {
    fun onBackClick()

    fun onContinueClick()

    fun onTermsLinkError(url: String)

    fun onTermsCheckedChange(isChecked: Boolean)

    fun onPackageSelected(id: Long)
}

/**
 * The page's callbacks on the view model's actions, through the page's bound references to them (ScreenNextClick1,
 * ScreenConfirmSelection, ScreenUnsupportedUrl, ScreenFormOpen, InternalSelection): back is the view model's next
 * click (the page's dismissal, or with the simplified flow the form's submission), continue its confirmSelection, a
 * terms link that cannot open its unsupported url, the consent checkbox its form-open flag and a card its selection.
 */
internal class VariantDScreenCallbacks(
    viewModel: ProductPackageScreenActions,
) : CorporateProductPackageRevampV2VariantDCallbacks {
    private val back = ScreenNextClick1(viewModel)
    private val confirm = ScreenConfirmSelection(viewModel)
    private val unsupportedUrl = ScreenUnsupportedUrl(viewModel)
    private val formOpen = ScreenFormOpen(viewModel)
    private val selection = InternalSelection(viewModel)

    override fun onBackClick() = back()

    override fun onContinueClick() = confirm()

    override fun onTermsLinkError(url: String) = unsupportedUrl(url)

    override fun onTermsCheckedChange(isChecked: Boolean) = formOpen(isChecked)

    override fun onPackageSelected(id: Long) = selection(id)
}
