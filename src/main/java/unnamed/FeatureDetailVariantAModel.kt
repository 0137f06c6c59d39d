package unnamed

/**
 * Holds only the title for this detail variant.
 */
internal data class FeatureDetailVariantAModel(
    val title: String
)
