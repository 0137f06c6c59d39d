package unnamed

object ProviderHolder2 {
    /**
     * The app's text styles: [LocalAppTypography] under the name the screens read it by.
     */
    @JvmField
    val provider = LocalAppTypography

    /** The same local under the other names the screens read it by. */
    @JvmField
    val localTypography = LocalAppTypography

    @JvmField
    val typography = LocalAppTypography

    @JvmField
    val local = LocalAppTypography
}
