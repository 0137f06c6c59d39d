/*
 * Names the picker modes; modeName is the string stored in fragment arguments.
 */
package net.quarotro.android.mvp.flags

enum class FlagPickerModes(val modeName: String) {
    CONFIRM_COUNTRY("ui-confirm-country"),
    PHONE_COUNTRY("ui-phone-number-country"),
    SELECT_COUNTRY("ui-select-country")
}
