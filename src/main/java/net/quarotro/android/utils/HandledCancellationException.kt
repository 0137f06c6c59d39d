/*
 * Distinct Throwable subtype that wraps a cause, which may be null.
 */
package net.quarotro.android.utils

class HandledCancellationException(cause: Throwable?) : Throwable(cause)
