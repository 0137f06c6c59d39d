/*
 * Screen where the user changes their account email. On the first start the email field is filled
 * from the view model's userName. A flag kept in instance state stops later starts from
 * overwriting what the user typed. The save button sends the field's text through
 * parkViewModel.updateEmail. On success the returned email is set on the Appboy current user,
 * stored as userName, and the screen navigates back. On error the message is shown in a long
 * toast.
 */
package com.mitavik.android.client.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.appboy.Appboy
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mitavik.android.client.R
import com.mitavik.android.client.api.ValidateProfileResponse
import com.mitavik.android.client.api.repo.RegistrationRepo

import io.mitavik.ui.extensions.safelyPopBackStack

class UpdateEmailFragment : AppBaseFragment() {

    /**
     * True once the field has been filled; it is saved and restored so that a rotation or return
     * does not replace the user's edits.
     */
    private var prePopulated: Boolean = false

    private var hostActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the Appboy and Toast calls in the async callbacks; the cast requires the host
        // to be an Activity.
        hostActivity = context as Activity
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_bar_save, menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PRE_POPULATED, prePopulated)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // onActivityCreated runs before onStart, so prePopulate sees the restored flag.
            prePopulated = savedInstanceState.getBoolean(PRE_POPULATED, false)
        }
    }

    override fun onStart() {
        super.onStart()
        prePopulate()
    }

    private fun prePopulate() {
        if (!prePopulated) {
            ((requireView().findViewById(R.id.email)) as TextInputEditText?)?.apply {
                setText(parkViewModel.userName)
            }
        }
        // Set even when the field lookup finds nothing, so the fill is attempted at most once per
        // saved state.
        prePopulated = true
    }

    private fun onSavePressed() {
        val emailView = requireView().findViewById<TextInputEditText>(R.id.email)

        // The raw field text goes out with no local validation; the listener's callbacks decide
        // what happens next.
        parkViewModel.updateEmail(emailView.text.toString(), object: RegistrationRepo.UpdateProfileListener {
            override fun onSuccess(response: ValidateProfileResponse?) {
                val currentUser = Appboy.getInstance(hostActivity).currentUser
                currentUser?.setEmail(response!!.email)
                // userName changes only when the response carries an email, so a new instance
                // later prefills the saved address.
                response?.email?.let { parkViewModel.userName = it }

                // Navigates back only on success; after an error the user stays on the screen with
                // their input intact.
                safelyPopBackStack(findNavController())
            }
            override fun onError(errorMessage: String) {
                Toast.makeText(
                    hostActivity, errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_settings_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(R.id.save)?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                onSavePressed()
            }
        })
    }

    companion object {
        /**
         * Bundle key for the prePopulated flag.
         */
        val PRE_POPULATED = "prePopulated"
    }
}
