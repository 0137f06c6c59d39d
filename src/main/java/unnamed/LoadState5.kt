/*
 * A two-case load outcome: Success is a singleton, while all Failure instances are equal to each
 * other, hash to 0 and print with a null cause.
 */
package unnamed

sealed class LoadState5 {
    class Failure : LoadState5() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Failure
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "Error(cause=null)"
        }
    }

    data object Success : LoadState5() {
        override fun toString(): String = "Success"
    }
}
