package unnamed

/**
 * Every field has a default, so FormModel() describes an empty form with no selected package.
 */
data class FormModel(
    val featureDetailList: ItemList<FeatureDetail> = EmptyItemList.EMPTY,
    val selectedProductPackageId: Long? = null,
    val productPackageList: ItemList<ProductPackage2> = EmptyItemList.EMPTY,
    val availableProductPackageList: ItemList<ProductPackage2> = EmptyItemList.EMPTY,
    val legal: String = "",
    val termsAndConditions: Terms = Terms("", null),
    val submitButtonText: String = ""
)
