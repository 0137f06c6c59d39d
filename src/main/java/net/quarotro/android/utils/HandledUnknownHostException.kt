/*
 * Separate Throwable subtype wrapping a cause, which may be null.
 */
package net.quarotro.android.utils

class HandledUnknownHostException(cause: Throwable?) : Throwable(cause)
