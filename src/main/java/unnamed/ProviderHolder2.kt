package unnamed

object ProviderHolder2 {
    /**
     * The app's text styles: [LocalAppTypography] under the name the screens read it by.
     */
    @JvmField
    val provider = LocalAppTypography
}
