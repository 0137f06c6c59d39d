package unnamed

class AppVersionChecker(
    val appVersion: BuildConfigChecker
) : Checkable2 {
    /**
     * Supported only for the US brand of the configured repository.
     */
    override fun isSupported(): Boolean {
        return OneAppBrandUtils.isUsBrand(appVersion.repository.getBrand())
    }
}
