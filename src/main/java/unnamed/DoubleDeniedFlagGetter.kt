package unnamed

/**
 * The stored flag that says the user denied the notification permission twice; the local
 * notification primer's view model sets it, the ongoing park-by-order navigator reads it.
 */
interface DoubleDeniedFlagGetter {
    fun get(): Boolean

    fun setDoubleDeniedFlag(value: Boolean)
}
