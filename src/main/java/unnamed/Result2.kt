/*
 * Companion helpers inspect a raw value. getOrNull turns any Failed, Closed included, into null
 * and casts everything else, while exceptionOrNull yields a cause only for Closed.
 */
package unnamed

// Holds either a plain value or a [Failed] marker; [Closed] also carries the closing cause.
@JvmInline
public value class Result2<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) {

    public companion object {

        @JvmField
        internal val FAILED = Failed()

        /**
         * The cast is unchecked, so a value of the wrong type is not caught here.
         */
        @Suppress("UNCHECKED_CAST")
        public fun <T> getOrNull(value: Any?): T? =
            when (value) {
                is Failed -> null
                else -> value as T
            }

        public fun exceptionOrNull(value: Any?): Throwable? =
            when (value) {
                is Closed -> value.exception
                else -> null
            }
    }

    /**
     * Closed markers compare equal when their causes are equal, null causes included.
     */
    internal class Closed(
        @JvmField public val exception: Throwable?
    ) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && exception == other.exception

        override fun hashCode(): Int = exception?.hashCode() ?: 0

        override fun toString(): String = "Closed($exception)"
    }

    internal open class Failed {

        override fun toString(): String = "Failed"
    }

    /**
     * A plain Failed value falls to the else branch and prints as Value(Failed).
     */
    override fun toString(): String =
        when (value) {
            is Closed -> value.toString()
            else -> "Value($value)"
        }

}
