/*
 * Immutable snapshot of a form screen: loading and error flags, feature and product package lists,
 * an optional selected package id, legal text and button labels; copy() changes single fields.
 */
package unnamed

internal data class FormVariantAState(
    val isLoading: Boolean,
    val isError: Boolean,
    val featureDetailList: ListView2<FeatureDetailVariantAModel>,
    val selectedProductPackageId: Long?,
    val readMoreTextButton: String?,
    val createAccountConfirmationSheetBody: String?,
    val productPackageList: ListView2<ProductPackageVariantModel>,
    val availableProductPackageList: ListView2<ProductPackageVariantModel>,
    val legal: String,
    val termsAndConditions: TermsAndConditions,
    val submitButtonText: String,
)
