package net.quarotro.android.mvvm.updatephone.ui

/**
 * The update-phone page's states. The activity's handler acts on the first five (VERIFY_PHONE_NUMBER opens the
 * code page), the fragment's handler on the last five (Submit enables the send button by the typed number).
 */
enum class UpdatePhoneViewState {
    START,
    COUNTRY_CHANGED,
    SELECT_COUNTRY,
    PHONE_NUMBER_CHANGED,
    VERIFY_PHONE_NUMBER,
    Init,
    Expand,
    Submit,
    Exit,
    ClickOnFlag,
}
