/*
 * Holds what a product package form displays: feature details, all and available packages, the
 * selected id, legal text, terms and the submit label.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * All defaults are empty, so FormModel() selects no package.
 */
data class FormModel(
    val featureDetailList: ImmutableList<CorporateProductPackagesModel.FeaturesDetail> = persistentListOf(),
    val selectedProductPackageId: Long? = null,
    val productPackageList: ImmutableList<ProductPackageModel> = persistentListOf(),
    val availableProductPackageList: ImmutableList<ProductPackageModel> = persistentListOf(),
    val legal: String = "",
    val termsAndConditions: Terms = Terms("", null),
    val submitButtonText: String = ""
)
