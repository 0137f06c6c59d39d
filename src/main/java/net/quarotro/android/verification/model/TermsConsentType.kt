package net.quarotro.android.verification.model

/**
 * How the terms are accepted at sign-up: sent to the server as the lower-case name.
 */
enum class TermsConsentType {
    IMPLICIT,
    EXPLICIT,
}
