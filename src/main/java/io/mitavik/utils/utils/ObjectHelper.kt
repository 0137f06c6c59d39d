package io.mitavik.utils.utils

/**
 * This open class offers some functionality that is commonly used in the codebase.
 */
open class ObjectHelper {
    companion object {
        /**
         * Compares if a and b are both null or both non-null and equal
         *
         * @param a The first value
         * @param b The other value
         * @return a Boolean value indicating if the two objects are both null or equal
         */
        @JvmStatic
        fun areTheSame(a: Any?, b: Any?): Boolean {
            // The null checks are redundant with ==, so this gives the same result as a == b.
            return (a == null && b == null) ||
                    (a != null && b != null) &&
                    a == b
        }
    }
}
