/*
 * Distinct Throwable subtype wrapping a cause; the cause may be null.
 */
package net.quarotro.android.utils

class HandledTimeoutCancellationException(cause: Throwable?) : Throwable(cause)
