package net.quarotro.android.mfv.models

/**
 * Error shown on the licence plate verification screen: none, a wrong plate (with retries left),
 * or an account locked for a cooldown.
 */
enum class LPNErrorTypes {
    NONE,
    INVALID_LICENSE_PLATE,
    LOCKED_ACCOUNT
}
