package unnamed

/**
 * Holds the default index; loading this object also constructs one ZeroInsetHolder.
 */
internal object DefaultValues {
    const val DEFAULT_INDEX: Int = 0

    init {
        // Created only for the side effects of its construction.
        ZeroInsetHolder(0)
    }
}
