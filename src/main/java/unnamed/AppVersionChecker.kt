package unnamed

class AppVersionChecker(
    val appVersion: BuildConfigChecker
) : Checkable2, Condition {
    /**
     * Supported only for the US brand of the configured repository.
     */
    override fun isSupported(): Boolean {
        return OneAppBrandUtils.isUsBrand(appVersion.repository.getBrand())
    }

    /**
     * The brand condition of the important-information page (ImportantInformationViewModel's
     * brand): the same US brand check.
     */
    override fun isSatisfied(): Boolean = isSupported()
}
