/*
 * Binds the variant A screen's UI callbacks to the view model: each lambda forwards to a view
 * model method, updates one of its state flows (sheetEvent, createAccountSheetState, screenEvent)
 * or records a tracking event. The purchase path runs in order: onCtaClick tracks the selected
 * package and shows the account creation sheet, then onConfirmationStepConfirmClick emits a
 * CreateAccountRequestEvent and hides that sheet, while onConfirmationStepBackClick only hides it.
 * Both CTA paths read the selected id from the form state and do nothing when no package is
 * selected.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.AccountCreationEvent.CreateAccountRequestEvent
import unnamed.CallbackRunner
import unnamed.CorporateProductAlternativeCtaEvent
import unnamed.CorporateProductModalClosedEvent
import unnamed.ModelAction
import unnamed.MoreOptionsCardCtaEvent
import unnamed.MoreOptionsCtaSeeEvent
import unnamed.ScreenCallbacks

class ProductPackageVariantACallbacks(
    model: CorporateProductPackageVariantAViewModel,
    onSuccessAccountCreation: () -> Unit
) : ScreenCallbacks {

    val onDismissClick: () -> Unit = { model.onDropOff() }

    val onProductPackageClick: (Long) -> Unit = { id ->
        model.onProductPackageClick(id)
    }

    val onCtaClick: () -> Unit = {
        val selectedId =
            model.formStateDelegate.observeFormState().value.selectedId
        if (selectedId != null) {
            // first throws NoSuchElementException when the selected id is not among the current
            // product packages, so the form selection must stay in step with screenState.
            val selected =
                model.screenState.stateFlow.value.content.productPackages.first { it.id == selectedId.toLong() }
            model.tracking.trackProductPackageSelected(
                entryPoint = model.entryPoint,
                productPackageId = selected.id,
                productPackageName = selected.name,
                productPackageRecurringFee = selected.recurringFee,
                registrationFlowVariant = registrationFlowVariantOf(model.featureFlags.isSimplifiedRegistrationFlowEnabled),
            )
            // copy keeps the rest of the sheet state and changes only its visibility, after the
            // selection has been tracked.
            model.createAccountSheetState.update {
                it.copy(rallyBottomSheetEvent = RallyBottomSheetEvent.VISIBLE)
            }
            model.tracking.trackSrfConfirmAccountCreation(model.experimentVariant)
        }
    }

    val onCheckboxChange: (Boolean) -> Unit = { model.onCheckboxChange(it) }

    val onHandleUrlError: (String) -> Unit = { url ->
        model.onHandleUrlError(url)
    }

    /**
     * Opens the more options sheet through the shared sheetEvent flow, the same flow
     * onMoreOptionsSheetDismissed sets back to HIDDEN.
     */
    val onMoreOptionsCtaClick: () -> Unit = {
        model.sheetEvent.update { RallyBottomSheetEvent.VISIBLE }
        model.tracking.analyticsRecorder.track(CorporateProductAlternativeCtaEvent())
    }

    val onMoreOptionsCtaSee: () -> Unit = {
        model.tracking.analyticsRecorder.track(MoreOptionsCtaSeeEvent())
    }

    // --- More Options Bottom Sheet callbacks ---

    val onMoreOptionsCardCtaClick: () -> Unit = {
        model.sheetEvent.update { RallyBottomSheetEvent.VISIBLE }
        model.tracking.analyticsRecorder.track(MoreOptionsCardCtaEvent(1))
    }

    override val moreOptionsSheetAction: ModelAction = ModelAction(model, 1)

    override val onMoreOptionsSheetDismissed: () -> Unit = {
        model.sheetEvent.update { RallyBottomSheetEvent.HIDDEN }
        model.tracking.analyticsRecorder.track(CorporateProductModalClosedEvent(0))
    }

    /**
     * Reads suggestedPackages from the screen state at the moment the sheet is seen, not the main
     * productPackages list.
     */
    override val onMoreOptionsSheetSeen: () -> Unit = {
        val content = model.screenState.stateFlow.value.content
        val ids = ArrayList(content.suggestedPackages.map { it.id })
        model.tracking.trackCorporateProductPackageIds(ids)
    }

    val onAccountCreationSuccess: CallbackRunner = CallbackRunner(2, model, onSuccessAccountCreation)

    val onConfirmationStepConfirmClick: () -> Unit = {
        val selectedId = model.formStateDelegate.observeFormState().value.selectedId
        if (selectedId != null) {
            // Same lookup as in onCtaClick, and it throws the same way when the selected id is
            // missing.
            val selected = model.screenState.stateFlow.value.content.productPackages
                .first { it.id == selectedId.toLong() }
            model.tracking.trackSrfConfirmAccountCreationAlt(model.experimentVariant)
            // No navigation happens here: sheetEventEffect routes a CreateAccountRequestEvent
            // found as the screen state's accountEvent to form navigation and then sets
            // screenEvent back to NoneEvent.
            model.screenEvent.update {
                CreateAccountRequestEvent(
                    registrationFormArg = model.registrationFormArgs,
                    productPackageId = selected.id,
                    productPackageName = selected.name,
                    navigationSource = model.entryPoint,
                    invoiceDeliveryArg = model.invoiceDeliveryArgs,
                    privateBillingAccountId = model.productPackageId,
                )
            }
            // Hidden only after the request event is emitted, so the confirmation sheet closes as
            // the request goes out.
            model.createAccountSheetState.update {
                it.copy(rallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN)
            }
        }
    }

    val onConfirmationStepBackClick: () -> Unit = {
        model.createAccountSheetState.update {
            it.copy(rallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN)
        }
    }
}
