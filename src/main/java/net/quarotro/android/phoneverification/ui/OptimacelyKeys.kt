package net.quarotro.android.phoneverification.ui

/** Remote-config keys the verification screen reads (camel case, as the other remote-config keys of the app). */
object OptimacelyKeys {
    /** How long, in milliseconds, the screen waits before a code may be requested again. */
    const val VERIFY_BY_VOICE_CALL_DURATION = "verifyByVoiceCallDuration"
}
