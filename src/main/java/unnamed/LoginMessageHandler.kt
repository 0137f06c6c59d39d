/*
 * Handles login messages by focusing the matching input field and showing the keyboard.
 */
package unnamed

import android.os.Handler
import android.os.Message
import net.quarotro.android.login.LoginActivity

class LoginMessageHandler(val loginActivity: LoginActivity) : Handler.Callback {
   override fun handleMessage(msg: Message): Boolean {
       // Codes 2, 3 and 4 focus the password, number and PIN fields. Returning false for any other
       // code leaves the message to the Handler's own handleMessage.
       return when (msg.what) {
           2 -> {
               loginActivity.bindingsPassword.etPassword.requestFocus()
               KeyboardUtils.showKeyboard(loginActivity)
               true
           }
           3 -> {
               loginActivity.bindingsNumber.inputField.requestFocus()
               KeyboardUtils.showKeyboard(loginActivity)
               true
           }
           4 -> {
               loginActivity.bindingsPinCode.inputField.requestFocus()
               KeyboardUtils.showKeyboard(loginActivity)
               true
           }
           else -> {
               false
           }
       }
   }
}
