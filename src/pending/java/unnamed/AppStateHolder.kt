package unnamed

/**
 * Single process-wide holder; its default value comes from a factory built with 0.
 */
object AppStateHolder {
    @JvmField
    val store = DefaultValueHolder(DefaultValueFactory(0))
}
