/*
 * Sealed exception type with a single case, Generic, that carries a message and an optional cause.
 */
package net.quarotro.android.utils.network

sealed class AccountException(
    override val message: String,
    override val cause: Throwable?,
) : Exception() {
    data class Generic(
        override val message: String,
        override val cause: Throwable?,
    ) : AccountException(message, cause) {
        /**
         * A null cause contributes 0 to the hash.
         */
        override fun hashCode(): Int = (cause?.hashCode() ?: 0) * 31 + message.hashCode()

        override fun toString(): String = "Generic(cause=$cause, message=$message)"
    }
}
