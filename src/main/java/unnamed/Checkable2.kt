package unnamed

/**
 * A yes/no check of the app's setup; AppVersionChecker answers whether the configured brand is
 * the US one.
 */
interface Checkable2 {
    fun isSupported(): Boolean
}
