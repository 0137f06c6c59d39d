/*
 * Groups the lambdas the product-package selection screen calls, each routing a UI action to the
 * view model, its tracking or its event flows. Choosing a package reads the form and screen state,
 * tracks the choice, then publishes a CreateAccount event to screenEvents. Sheet actions switch
 * bottomSheetEvents between VISIBLE and HIDDEN and log analytics events. Every lambda is created
 * once at construction and captures the view model, so it reads current state each time it runs.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import kotlinx.coroutines.flow.getAndUpdate
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageVariantBViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.ComposeItemCallbacks
import unnamed.CorporateProductAlternativeCtaEvent
import unnamed.CorporateProductModalClosedEvent
import unnamed.CorporateProductPackage
import unnamed.MessageTextMapper
import unnamed.MoreOptionsCardCtaClickEvent
import unnamed.MoreOptionsCtaSeeEvent
import unnamed.ProductPackageCloseHandler
import unnamed.ProductPackageFormState
import unnamed.ProductPackageNavigationEvent
import unnamed.ProductPackageScreenState
import unnamed.ProductPackageSelectionState

class ProductPackageSelectionCallbacks(
    viewModel: CorporateProductPackageVariantBViewModel,
    onClose: () -> Unit,
) : ComposeItemCallbacks {

    /**
     * Built once from the view model when this object is constructed.
     */
    override val state: ProductPackageSelectionState = ProductPackageSelectionState(viewModel)

    /**
     * In this class, onClose reaches the screen only through closeHandler.
     */
    val closeHandler: ProductPackageCloseHandler = ProductPackageCloseHandler(viewModel, onClose)

    /**
     * Dismissal is reported to the view model as a drop-off.
     */
    val onDismissClick: () -> Unit = {
        viewModel.onDropOff()
    }

    val onProductPackageClick: (Long) -> Unit = { id ->
        viewModel.onProductPackageClick(id)
    }

    /**
     * Does nothing when the form state has no selected id. The id is converted with toLong and
     * matched against the screen's productPackages. first throws NoSuchElementException if no
     * package has that id.
     */
    val onCtaClick: () -> Unit = {
        val stringResources = viewModel.stringResources
        (viewModel.formStateDelegate.observeState().value as ProductPackageFormState).run {
            selectedId?.let {
                val id = it.toLong()
                (viewModel.screenState.value as ProductPackageScreenState).content.productPackages.first { pack ->
                    pack.id == id
                }.let { pack ->
                    with(viewModel.tracking) {
                        // Tracking runs before the navigation event is published. The package's
                        // recurringFee is sent as the recurrence amount.
                        trackProductPackageSelected(
                            flowType = viewModel.origin,
                            productPackageId = pack.id,
                            productPackageName = pack.name,
                            recurrenceAmount = pack.recurringFee,
                            flowVariant = registrationFlowVariantOf(viewModel.featureFlag.isSimplifiedRegistrationFlowEnabled()),
                        )
                    }
                    // Title and description are joined with no separator through
                    // MessageTextMapper. termsAndConditions comes from selectedProduct, not from
                    // the matched pack. The inner productPackageId is the selected pack's id,
                    // while the outer one is the view model's own productPackageId.
                    viewModel.screenEvents.getAndUpdate { _ ->
                        ProductPackageNavigationEvent.CreateAccount(
                            product = CorporateProductPackage(
                                name = pack.name,
                                title = pack.title.uiTexts.joinToString("", transform = MessageTextMapper(stringResources)),
                                description = pack.description.uiTexts.joinToString("", transform = MessageTextMapper(stringResources)),
                                termsAndConditions = selectedProduct.termsAndConditions,
                                productPackageId = pack.id,
                            ),
                            productPackageId = viewModel.productPackageId,
                            navigationSource = viewModel.origin,
                            invoiceDelivery = viewModel.invoiceArgs,
                            registrationForm = viewModel.registrationArgs,
                        )
                    }
                }
            }
        }
    }
    val onCheckboxChange: (Boolean) -> Unit = { isChecked ->
        viewModel.onCheckboxChange(isChecked)
    }

    /**
     * A getter reads onMoreOptionsSheetDismissed when accessed, after construction has assigned
     * it. A plain initializer here would read it before it is set, because properties initialize
     * in declaration order.
     */
    override val onConfirm: () -> Unit
        get() = onMoreOptionsSheetDismissed

    /**
     * Hides the sheet and logs CorporateProductModalClosedEvent with 0.
     */
    val onMoreOptionsSheetDismissed: () -> Unit = {
        viewModel.bottomSheetEvents.getAndUpdate { _ -> RallyBottomSheetEvent.HIDDEN }
        viewModel.tracking.analyticsRecorder.track(CorporateProductModalClosedEvent(0))
    }

    /**
     * This is also a getter, for the same declaration-order reason as onConfirm.
     */
    override val onDismiss: () -> Unit
        get() = onMoreOptionsSheetSeen

    /**
     * Tracks the ids of content.moreOptionsPackages in list order. The cast throws
     * ClassCastException if the screen state is not a ProductPackageScreenState.
     */
    val onMoreOptionsSheetSeen: () -> Unit = {
        (viewModel.screenState.value as ProductPackageScreenState).run {
            viewModel.tracking.trackCorporateProductPackageIds(
                content.moreOptionsPackages.map { p -> p.id },
            )
        }
    }

    val onHandleUrlError: (String) -> Unit = { url ->
        viewModel.onHandleUrlError(url)
    }

    /**
     * Shows the sheet. onMoreOptionsCardCtaClick also shows it and differs only in the analytics
     * event it logs.
     */
    val onMoreOptionsCtaClick: () -> Unit = {
        viewModel.bottomSheetEvents.getAndUpdate { _ -> RallyBottomSheetEvent.VISIBLE }
        viewModel.tracking.analyticsRecorder.track(CorporateProductAlternativeCtaEvent())
    }

    /**
     * Only logs an analytics event; no state changes.
     */
    val onMoreOptionsCtaSee: () -> Unit = {
        viewModel.tracking.analyticsRecorder.track(MoreOptionsCtaSeeEvent())
    }

    /**
     * Logs MoreOptionsCardCtaClickEvent with 1, unlike the 0 sent when the sheet is closed.
     */
    val onMoreOptionsCardCtaClick: () -> Unit = {
        viewModel.bottomSheetEvents.getAndUpdate { _ -> RallyBottomSheetEvent.VISIBLE }
        viewModel.tracking.analyticsRecorder.track(MoreOptionsCardCtaClickEvent(1))
    }
}
