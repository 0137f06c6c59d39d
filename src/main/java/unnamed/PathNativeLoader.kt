package unnamed

/**
 * Loads the androidx.graphics.path native library.
 */
abstract class PathNativeLoader {
    internal companion object {
        /**
         * This runs once, on first companion access; a missing library throws
         * UnsatisfiedLinkError.
         */
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
