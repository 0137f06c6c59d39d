package unnamed

object CacheHolder3 {
    /**
     * The rally icon set of the current theme: [LocalIcons] under the name the screens read it by.
     */
    @JvmField
    val cache = LocalIcons
}
