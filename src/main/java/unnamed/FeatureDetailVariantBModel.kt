/*
 * Immutable model holding one title string, with data-class equality.
 */
package unnamed

data class FeatureDetailVariantBModel(
    val title: String,
)
