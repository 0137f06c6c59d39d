/*
 * Immutable value holder whose only field is a title string.
 */
package unnamed

data class FeatureDetailVariantAModel(
    val title: String
)
