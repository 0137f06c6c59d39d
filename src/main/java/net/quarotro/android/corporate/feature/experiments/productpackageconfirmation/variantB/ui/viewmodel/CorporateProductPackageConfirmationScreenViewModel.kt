/*
 * Drives a product package confirmation screen by turning a single account-creation event into
 * full screen state and raising error bottom sheets. Navigation arguments are read once at
 * construction and reused by both the state mapping and the account-creation request. updateState
 * puts a create-account request into stateHolder. state then maps that request into the screen
 * model alongside fixed package texts, so the UI receives the request as the state's event. The
 * error handlers post bottom sheets through the delegated handleAction, and the failure sheet's
 * retry calls updateState again.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.confirmationExperimentVariantOf as toConfirmationExperimentVariant
import net.quarotro.rally.components.ActionSlot

import unnamed.CorporateAccountAction as AccountCreationEvent
import unnamed.ArgModelProvider
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.CorporateActionSheet
import unnamed.CorporateActionSheet.ActionButton
import unnamed.SheetDelegate as CorporateBottomSheetDelegate
import unnamed.CorporateBottomSheetState
import unnamed.CorporateProductPackage
import unnamed.CorporateProductPackageConfirmationScreenState
import unnamed.CorporateRegistrationFormArgReader
import unnamed.CrashlyticsLogger
import unnamed.DropOffFormListener
import unnamed.InvoiceDeliverySavedArgs
import unnamed.NavigationSourceSavedState
import unnamed.ProductStringIds
import unnamed.StringResources
import unnamed.ResourceStringFormatter as StringResourcesResolver
import unnamed.UiText
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Drop-off form and bottom-sheet behaviour are delegated to the injected objects. showBottomSheet
 * (SheetDelegate's handleAction) and dismissSheet come from sheetDelegate.
 */
class CorporateProductPackageConfirmationScreenViewModel(
    productPackageArgProvider: ArgModelProvider<CorporateProductPackage>,
    navigationSourceArgProvider: NavigationSourceSavedState,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    invoiceDeliveryArgProvider: InvoiceDeliverySavedArgs,
    sheetDelegate: CorporateBottomSheetDelegate,
    corporateDropOffDelegate: DropOffFormListener,
    private val errorRecorder: CrashlyticsLogger,
    private val flavor: BrandProvider,
    private val stringResourcesResolver: StringResourcesResolver,
    internal val featureFlag: BusinessConfigFlags,
    internal val tracking: CorporateEventRecorder,
) : ViewModel(), DropOffFormListener by corporateDropOffDelegate, CorporateBottomSheetDelegate by sheetDelegate {

    /**
     * Read once when the view model is built, so the title, description, terms, id and name all
     * come from this one model for the view model's lifetime.
     */
    private val productPackage: CorporateProductPackage = productPackageArgProvider.argModel
    internal val navigationSource: String = navigationSourceArgProvider.getNavigationSource()
    internal val registrationForm: CorporateRegistrationFormArgProvider.Companion.ArgModel = registrationFormArgProvider.argModel
    /**
     * Nullable: when no invoice delivery argument is present, the create-account request carries
     * null for it.
     */
    private val invoiceDelivery: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel? = invoiceDeliveryArgProvider.argModel
    /**
     * Built from the fixed label "VariantB"; nothing in this class reads it.
     */
    internal val variant = "VariantB".toConfirmationExperimentVariant()

    /**
     * Single source of the screen's event. It starts as None, so mapped states carry no request
     * until updateState runs.
     */
    internal val stateHolder = MutableStateFlow<AccountCreationEvent>(AccountCreationEvent.None)

    /**
     * Upstream stays collected for 5 seconds after the last subscriber leaves, so a short gap such
     * as a configuration change does not restart it. Before the first mapped value arrives,
     * subscribers see a default-constructed state.
     */
    val state: StateFlow<CorporateProductPackageConfirmationScreenState> = stateHolder
        .mapLatest {
            // Only event varies between emissions; the other fields are rebuilt from the same
            // arguments each time. The description gets a "+ " prefix and a lowercased first
            // letter, so "Invoicing included" becomes "+ invoicing included", and an empty
            // description becomes "+ ".
            CorporateProductPackageConfirmationScreenState(
                title = stringResourcesResolver.getFormattedString(
                    ProductStringIds.product_package_confirmation_title,
                    flavor.getBrandName()
                ),
                productPackageTitle = productPackage.title,
                productPackageDescription = "+ " + productPackage.description.replaceFirstChar { it.lowercase() },
                termsAndConditions = productPackage.termsAndConditions,
                event = it
            )
        }
        .stateIn(viewModelScope, WhileSubscribed(5000L), CorporateProductPackageConfirmationScreenState())

    /**
     * Replaces whatever event is held, ignoring the previous value, with a request built from the
     * stored arguments. The failure sheet's retry button also calls this.
     */
    fun updateState() {
        stateHolder.update {
            AccountCreationEvent.OnCreateAccountRequest(
                productPackageId = productPackage.id,
                productPackageName = productPackage.name,
                navigationSource = navigationSource,
                invoiceDeliveryArg = invoiceDelivery,
                registrationFormArg = registrationForm,
                // This confirmation screen selects no private billing account.
                privateBillingAccountId = null,
            )
        }
    }

    /**
     * Logs the URL that could not be opened, then shows a generic "try later" error sheet whose
     * only button closes it through the delegated dismissSheet.
     */
    fun onHandleUrlError(url: String) {
        errorRecorder.log("Can't handle public url: $url")
        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(StringResources.generic_error_title),
                body = UiText.ResourceText(StringResources.generic_error_later_message),
                actionOne = CorporateActionSheet(
                    slot = ActionSlot.PRIMARY,
                    action = ActionButton(
                        title = UiText.ResourceText(StringResources.generic_done),
                        onClick = ::dismissSheet
                    )
                )
            )
        )
    }

    /**
     * Shows an error sheet with a primary retry button, which posts a fresh create-account request
     * through updateState, and a tertiary Done button that only closes the sheet.
     */
    fun onAccountCreationFailure() {
        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(StringResources.generic_error_title),
                body = UiText.ResourceText(StringResources.generic_error_message),
                actionOne = CorporateActionSheet(
                    slot = ActionSlot.PRIMARY,
                    action = ActionButton(
                        title = UiText.ResourceText(StringResources.generic_retry),
                        onClick = { updateState() }
                    )
                ),
                actionTwo = CorporateActionSheet(
                    slot = ActionSlot.TERTIARY,
                    action = ActionButton(
                        title = UiText.ResourceText(StringResources.generic_done),
                        onClick = ::dismissSheet
                    )
                )
            )
        )
    }
}
