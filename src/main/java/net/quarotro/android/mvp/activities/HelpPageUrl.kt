package net.quarotro.android.mvp.activities

import java.util.Locale
import net.quarotro.android.flags.Country
import unnamed.PhoneUserHelper

/**
 * The help page of the country a phone number belongs to, in the device language: the help
 * view model's page address (.../help/{COUNTRY}/{language}) for the phone number's country.
 */
fun PhoneUserHelper.helpPageUrl(phone: String): String =
    "https://app-bff.europe.example/android/api/help/${Country.fromPhoneNumber(phone).iso.uppercase(Locale.ROOT)}/${Locale.getDefault().language}"
