package net.quarotro.android.welcomescreen.ui

/** The error the welcome screen shows: none, or the Google sign-in web view failed. */
enum class WelcomeScreenErrorType {
    NONE,
    GOOGLE_WEBVIEW_ERROR,
}
