/*
 * Passes the phone text to the view model and returns its result unchanged.
 */
package net.quarotro.android.login

import net.quarotro.android.enterphone.EnterPhoneViewModel

internal class PhoneDigitsFilter(private val receiver: EnterPhoneViewModel) :
    Function1<String, String> {
  override fun invoke(p1: String): String =
      receiver.onPhoneTextChanged(p1)
}
