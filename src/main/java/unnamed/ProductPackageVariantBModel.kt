/*
 * Immutable data holder for a product package: its id, localized texts, name and recurring fee.
 */
package unnamed

data class ProductPackageVariantBModel(
        val id: Long,
        val title: UiTextList,
        val expCardLabel: UiText.DynamicText,
        val description: UiTextList,
        val name: String,
        val recurringFee: Long,
        val recurrenceFrequency: String,
)
