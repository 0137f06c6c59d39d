/*
 * Declares an unchecked exception that carries no message or cause.
 */
package net.quarotro.android.mvp.home.impl

class UnknownDelayedParkingException : RuntimeException()
