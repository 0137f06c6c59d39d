package unnamed

/**
 * Every field has a default, so a no-argument instance is an empty form with nothing selected.
 */
data class FormStateVariantAModel(
    val featureDetailList: ListView2<FeatureDetailVariantAModel> = List2.EMPTY,
    val selectedProductPackageId: Long? = null,
    val readMoreTextButton: String? = null,
    val createAccountConfirmationSheetBody: String? = null,
    val productPackageList: ListView2<ProductPackageVariantModel> = List2.EMPTY,
    val availableProductPackageList: ListView2<ProductPackageVariantModel> = List2.EMPTY,
    val legal: String = "",
    val termsAndConditions: TermsAndConditions = TermsAndConditions(),
    val submitButtonText: String = "",
)
