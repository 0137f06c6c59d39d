package net.quarotro.android.mfv.models

/**
 * Where a back tap on the licence plate verification screen came from: the on-screen arrow or the
 * system back.
 */
enum class VerifyLpnBackTrigger {
    UI,
    OS
}
