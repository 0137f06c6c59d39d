package net.quarotro.android.utils

/**
 * Wrapper class for a handled I/O exception.
 */
class HandledIoException(cause: Throwable?) : Throwable(cause)
