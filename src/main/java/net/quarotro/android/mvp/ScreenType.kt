/*
 * Maps each screen type to a readable screen name.
 */
package net.quarotro.android.mvp

enum class ScreenType(val screenName: String) {
    CODICE_FISCALE("codice fiscale"),
    PASSWORD_RESET("password reset"),
    UNKNOWN("")
}
