/*
 * Declares an empty singleton object with no members of its own.
 */
package net.quarotro.android.jwt

object AuthStateUtils
