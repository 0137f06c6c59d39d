/*
 * Records the corporate account-creation success event for a product package, then removes the
 * locally cached registration form fields. The package id and name are read once from navigation
 * arguments at construction. Screen state comes from the injected accountCreationDelegate. The
 * injected shared scope is cancelled from a block registered on this view model's own scope, so
 * the shared scope's work ends with this view model.
 */
package unnamed

import kotlinx.coroutines.cancel

import net.quarotro.android.configdata.models.CoreStringFields
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.corporate.tracking.confirmationExperimentVariantOf
import net.quarotro.android.extensions.awaitCancellation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class CorporateProductPackageViewModel2(
    val accountCreationDelegate: ScreenStateOwner,
    private val tracking: CorporateEventRecorder,
    private val featureFlag: BusinessConfigFlags,
    productPackageArgProvider: ProductPackageNavArgs,
    private val local: KeyValueStore2,
    private val sharedViewModelScope: CoroutineScope
) : ViewModel(), ScreenStateOwner by accountCreationDelegate {

    /**
     * Both values come from the saved state handle when the view model is built, so they stay
     * fixed for its whole lifetime.
     */
    private val productPackageId: Long =
        NavArgReader.readLong(ProductPackageNavArgs.PRODUCT_PACKAGE_ID_KEY, productPackageArgProvider.savedStateHandle)
    private val productPackageName: String =
        NavArgReader.readString(ProductPackageNavArgs.PRODUCT_PACKAGE_NAME_KEY, productPackageArgProvider.savedStateHandle)

    init {
        // The block cancels sharedViewModelScope and is tied to viewModelScope through
        // awaitCancellation.
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }

    /**
     * Experiment and flag settings are read when this is called, not at construction, so it
     * reports the config as it stands at success.
     */
    fun onAccountCreationSucceeded() {
        // If the enum lookup yields null, the variant name falls back to "VariantA".
        val experimentVariantString = featureFlag.configBehavior
            .enumFromStringField(
                CoreStringFields.BusinessProductPackageConfirmationExperimentVariant,
                BusinessProductPackageExperiment.ConfirmationStepVariant::class.java
            )
            ?.name
            ?: "VariantA"
        // The three ConfirmationExperimentVariant cases map one to one onto the event's
        // SrfConfirmAccountCreationExperiment values in the when below.
        val variant = experimentVariantString.confirmationExperimentVariantOf()
        val regFlowVariant = registrationFlowVariantOf(featureFlag.isSimplifiedRegistrationFlowEnabled)
        // Only the Simplified registration flow is reported as SimplB2bRegFlow. Any other variant
        // is reported as Unknown.
        val eventSource = if (regFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) {
            CorporateAccountCreationSucceeded.B2bRegFlowVersion.SimplB2bRegFlow
        } else {
            CorporateAccountCreationSucceeded.B2bRegFlowVersion.Unknown
        }

        val isReuseB2CMethodOfPaymentFlagEnabled = featureFlag.isReuseB2CMethodOfPaymentEnabled

        // The event is tracked before the cache is cleared. The package id is sent as its decimal
        // string, for example 42 becomes "42".
        tracking.analyticsRecorder.track(
            CorporateAccountCreationSucceeded(
                corporateProductPackageName = productPackageName,
                corporateProductPackageId = productPackageId.toString(),
                b2bRegFlowVersion = eventSource,
                srfConfirmAccountCreationExperiment = when (variant) {
                    CorporateTracking.ConfirmationExperimentVariant.Control -> CorporateAccountCreationSucceeded.SrfConfirmAccountCreationExperiment.Control
                    CorporateTracking.ConfirmationExperimentVariant.VariantA -> CorporateAccountCreationSucceeded.SrfConfirmAccountCreationExperiment.VariantA
                    CorporateTracking.ConfirmationExperimentVariant.VariantB -> CorporateAccountCreationSucceeded.SrfConfirmAccountCreationExperiment.VariantB
                },
                reuseB2cPaymentMethodEnabled = isReuseB2CMethodOfPaymentFlagEnabled
            )
        )

        // Clear the cached registration form data
        local.remove("b2b-registration-cache-first-name")
        // Together with first-name above, eleven keys are removed, covering name, email,
        // organisation identifiers and address. A new cached form field needs its key added here,
        // or it survives a successful registration.
        local.remove("b2b-registration-cache-last-name")
        local.remove("b2b-registration-cache-email")
        local.remove("b2b-registration-cache-organisation-name")
        local.remove("b2b-registration-cache-organisation-number")
        local.remove("b2b-registration-cache-duns-number")
        local.remove("b2b-registration-cache-sdi-code")
        local.remove("b2b-registration-cache-pec-email")
        local.remove("b2b-registration-cache-street")
        local.remove("b2b-registration-cache-postal-code")
        local.remove("b2b-registration-cache-city")
    }

}
