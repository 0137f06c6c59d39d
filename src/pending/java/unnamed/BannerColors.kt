package unnamed

/**
 * Each banner kind has a container colour plus a content colour drawn on that container.
 */
data class BannerColors(

    val errorContainer: ColorValue,
    val error: ColorValue,

    val infoContainer: ColorValue,
    val info: ColorValue,

    val onErrorContainer: ColorValue,
    val onInfoContainer: ColorValue,
    val onSuccessContainer: ColorValue,
    val onWarningContainer: ColorValue,

    val successContainer: ColorValue,
    val success: ColorValue,
    val warningContainer: ColorValue,
    val warning: ColorValue
)
