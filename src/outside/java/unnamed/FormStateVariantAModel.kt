/*
 * Holds the state of a form as one immutable value: feature details, product package lists, the
 * selected package id and the texts shown on the form. Every field has a default, so an empty
 * instance is valid, and changes are made by copying with new values.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FormStateVariantAModel(
    val featureDetailList: ImmutableList<FeatureDetailVariantAModel> = persistentListOf(),
    val selectedProductPackageId: Long? = null,
    val readMoreTextButton: String? = null,
    val createAccountConfirmationSheetBody: String? = null,
    val productPackageList: ImmutableList<ProductPackageVariantModel> = persistentListOf(),
    val availableProductPackageList: ImmutableList<ProductPackageVariantModel> = persistentListOf(),
    val legal: String = "",
    val termsAndConditions: TermsAndConditions = TermsAndConditions(),
    val submitButtonText: String = "",
)
