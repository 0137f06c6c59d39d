/*
 * Lets the user edit the phone number. The field is filled from the view model once, and saving
 * sends its text to updatePhone. On success the stored mobile is updated and the screen pops back;
 * on error a toast is shown. The prePopulated flag survives recreation through the instance state,
 * so later onStart calls do not overwrite what the user has typed.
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
import com.mitavik.android.client.R
import com.mitavik.android.client.api.ValidateProfileResponse
import com.mitavik.android.client.api.repo.RegistrationRepo
import io.mitavik.ui.extensions.safelyPopBackStack
import kotlinx.android.synthetic.main.fragment_account_settings_phone.*

class UpdatePhoneFragment : AppBaseFragment() {


    private var context: Activity? = null
    // This becomes true after the first prePopulate call and is saved under PRE_POPULATED.
    private var prePopulated = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context as Activity?
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_bar_save, menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PRE_POPULATED, prePopulated)
    }

    // This runs before onStart, so prePopulate sees the restored flag. For example, after
    // recreation the flag comes back true and setText is skipped.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savedInstanceState?.run {
            prePopulated = getBoolean(PRE_POPULATED, false)
        }
    }

    override fun onStart() {
        super.onStart()
        prePopulate()
    }

    private fun prePopulate() {
        if (!prePopulated) {
            // The phone view must exist by onStart, because phone!! throws otherwise.
            phone!!.setText(parkViewModel.mobile)
        }

        // The flag is set unconditionally, so returning from the background, which calls onStart
        // again, keeps the user's edits.
        prePopulated = true
    }

    private fun onSavePressed() {
        val newPhone = phone?.text.toString()
        parkViewModel.updatePhone(newPhone, object : RegistrationRepo.UpdateProfileListener {
            override fun onSuccess(response: ValidateProfileResponse) {
                // The local mobile value is updated only after the server accepts it, using the
                // text that was sent to the server.
                parkViewModel.setMobile(newPhone)
                // The isAdded check skips navigation when the response arrives after the fragment
                // has been removed, because findNavController needs an attached fragment.
                if (isAdded) findNavController().safelyPopBackStack()
            }

            override fun onError(errorMessage: String) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_settings_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        save?.setOnClickListener { onSavePressed() }
    }

    companion object {
        /**
         * This is the bundle key for the prePopulated flag; it can only be reassigned inside this
         * class.
         */
        var PRE_POPULATED = "prePopulated"
            private set
    }
}
