/*
 * Lets the user choose a new password. Each edit of the new-password field is checked against five
 * rules, and each rule's indicator is recolored. Saving sends the text to the view model in two
 * chained calls: changePassword and then, on success, updateNewToken. Only the inner success path
 * closes the screen; an error at either stage shows a toast and leaves the screen open. The
 * Activity captured in onAttach is the Context used for the toasts and the Appboy calls.
 */
package com.mitavik.android.client.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.appboy.Appboy
import com.mitavik.android.client.R
import com.mitavik.android.client.api.ValidateProfileResponse
import com.mitavik.android.client.api.repo.RegistrationRepo
import com.mitavik.android.client.utils.extensions.setRuleColorAndDrawable
import io.mitavik.analytics.braze.BrazeCustomEvents
import io.mitavik.entryflow.networking.models.wire.AuthRequestResponseWT
import io.mitavik.ui.extensions.safelyPopBackStack
import io.mitavik.utils.validators.PasswordValidator
import kotlinx.android.synthetic.main.fragment_account_settings_password.*

class UpdatePasswordFragment : AppBaseFragment() {

    // Host Activity, set in onAttach; it is null until the fragment is attached and is used by the
    // toasts and by the Appboy calls in the token callback.
    private var context: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host Context is not an Activity.
        this.context = context as Activity?
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_bar_save, menu)
    }

    private fun onSavePressed() {
        val newPassword = password_new?.text.toString()
        // Step one of the chain; its success handler starts step two, so a token is requested only
        // once the server has accepted the new password.
        parkViewModel.changePassword(newPassword, object : RegistrationRepo.UpdateProfileListener {
            override fun onSuccess(response: ValidateProfileResponse) {
                // The password is stored locally only after the server accepts it, and stored
                // again once the token refresh succeeds.
                parkViewModel.setPassword(newPassword)

                val appboy = Appboy.getInstance(activity)
                appboy.currentUser?.setEmail(parkViewModel.userName)

                // The fragment must still be attached when this callback runs, because activity!!
                // throws otherwise.
                BrazeCustomEvents.NewUserEmailAdded.logEvent(activity!!)

                parkViewModel.updateNewToken(object : RegistrationRepo.LoginRegistrationListener {
                    override fun onLoggedIn(authRequestResponse: AuthRequestResponseWT) {

                        parkViewModel.setPassword(newPassword)

                        // A null token throws here. An empty token, for example "", takes the else
                        // branch: a toast is shown, but the screen still pops back below.
                        if (authRequestResponse.token!!.isNotEmpty()) {
                            parkViewModel.pmPreferences.setClientId(authRequestResponse.clientId!!)

                            // changeUser switches the Appboy user to the returned userId before
                            // the email is set again. Done in the other order, the email would
                            // land on the previous user.
                            Appboy.getInstance(context?.applicationContext)
                                    .changeUser(authRequestResponse.userId?.toString())

                            Appboy.getInstance(context?.applicationContext).currentUser?.setEmail(parkViewModel.userName)

                        } else {
                            Toast.makeText(context, "Authentication token was not returned during login.", Toast.LENGTH_LONG).show()
                        }
                        // This runs after both branches, so a login with an empty token also
                        // leaves the screen.
                        findNavController().safelyPopBackStack()
                    }

                    override fun onError(errorMessage: String) {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }
                })
            }

            override fun onError(errorMessage: String) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_settings_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        save?.setOnClickListener { onSavePressed() }

        // The rules panel becomes visible the first time the current-password field gains focus;
        // nothing here hides it again.
        password_current.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                change_password_rules?.visibility = View.VISIBLE
            }
        }

        password_new.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(passwordText: Editable) {
                // Runs on every edit. Each of the five validator flags drives the color and
                // drawable of one rule view.
                val validator = PasswordValidator.verifyPassword(passwordText.toString())

                PasswordValidator.setRuleColorAndDrawable(validator.isHasCorrectLength, password_rules_length, resources, context)
                PasswordValidator.setRuleColorAndDrawable(validator.isHasUpperCase, password_rules_uppercase, resources, context)
                PasswordValidator.setRuleColorAndDrawable(validator.isHasLowerCase, password_rules_lowercase, resources, context)
                PasswordValidator.setRuleColorAndDrawable(validator.isHasDigits, password_rules_number, resources, context)
                PasswordValidator.setRuleColorAndDrawable(validator.isHasSpecialCharacters, password_rules_special, resources, context)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }
}
