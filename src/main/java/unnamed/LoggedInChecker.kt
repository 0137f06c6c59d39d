package unnamed

/**
 * The market check of the corporate flows (callers name it marketCountryProvider): true when the
 * app runs as one of the US brands. Reads the brand on every call.
 */
class LoggedInChecker(
    val brandProvider: BrandProvider
) {
    fun isLoggedIn(): Boolean =
        OneAppBrandUtils.isUsBrand(brandProvider.getBrand())
}
