/*
 * Lets the user change their account email after retyping their current password, then sends the
 * new address and leaves the screen. On save, the typed password is checked against the view
 * model's decrypted password before updateEmailAddress is called. On success, the analytics user
 * info is updated. When the Smart Lock flag is on, the new credentials are passed to
 * googleIdentityManager and the fragment navigates back once a save result arrives. Otherwise it
 * navigates back at once. A saved-state flag makes sure the email field is pre-filled from
 * ParkViewModel only once, even across recreation.
 */
package com.mitavik.android.client.fragment.updateaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mitavik.android.client.ParkViewModel
import com.mitavik.android.client.api.ValidateProfileResponse
import com.mitavik.android.client.api.repo.RegistrationRepo
import com.mitavik.android.client.databinding.FragmentAccountSettingsEmailBinding
import navigation.NavigationHelper
import io.mitavik.configstore.ConfigBehavior
import io.mitavik.configstore.models.FeatureFlag
import io.mitavik.identity.IdentityFragment
import io.mitavik.ui.activity.MainActivityViewModel
import io.mitavik.utils.extensions.autoDisposing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.cytenix.parkmobilev2.R
import analytics.AnalyticsLogger
import credentials.SaveState

class UpdateEmailFragment : IdentityFragment() {

    companion object {
        /**
         * Bundle key under which prePopulated is saved and restored.
         */
        private const val PRE_POPULATED = "prePopulated"
    }

    /**
     * Activity-scoped view model, held as a Lazy and read through value; view-model messages are
     * forwarded to it.
     */
    val zoneViewModel: Lazy<MainActivityViewModel> = activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    private val updateAccountViewModel: UpdateAccountViewModel by viewModels()

    private var binding by autoDisposing<FragmentAccountSettingsEmailBinding>()

    /**
     * Assigned in onCreate from the host activity; if there is no host activity, onCreate returns
     * before assigning it.
     */
    lateinit var parkViewModel: ParkViewModel

    /**
     * Keeps later onStart calls from overwriting what the user typed with the stored email.
     */
    private var prePopulated: Boolean = false

    /*
        Callbacks to the fragment UI methods
     */
    private fun onSavePressed() {
        // Clears any earlier error so it does not linger after a correct retry.
        binding.passwordTextInputLayout.error = null

        // A mismatch shows an error and returns without sending any request.
        if (updateAccountViewModel.decryptedPassword != binding.edtPassword.text.toString()) {
            binding.passwordTextInputLayout.error = resources.getString(R.string.current_password_error)
            return
        }

        updateAccountViewModel.updateEmailAddress(
            binding.edtNewEmail.text.toString(),
            object : RegistrationRepo.UpdateProfileListener {
                override fun onError(errorMessage: String) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                }

                override fun onSuccess(response: ValidateProfileResponse?) {
                    // Analytics is updated only when the response carries an email; null is passed
                    // as the first argument.
                    response?.getEmail()?.let { newEmail -> AnalyticsLogger.setUserInfo(null, newEmail) }

                    // Without Smart Lock there are no credentials to store, so the screen closes
                    // right away.
                    if (!ConfigBehavior.isEnabled(FeatureFlag.GOOGLE_SMART_LOCK_ENABLED)) {
                        NavigationHelper.navigateBack(findNavController())
                        return
                    }

                    // Store the updated credentials with Google Smart Lock, then leave the screen
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (!ConfigBehavior.isEnabled(FeatureFlag.GOOGLE_SMART_LOCK_ENABLED)) {
                            NavigationHelper.navigateBack(findNavController())
                            return@launch
                        }

                        val email = binding.edtNewEmail.text.toString()

                        // The identity manager receives the new email before the save is started
                        // below.
                        googleIdentityManager.setEmail(email = email)

                        // This collector is launched before the save so it can see the result.
                        // Success and Error both navigate back, and any other state is ignored.
                        lifecycleScope.launch {
                            googleIdentityManager.getSaveState().collect { state ->
                                when (state) {
                                    is SaveState.Success, is SaveState.Error -> {
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            NavigationHelper.navigateBack(findNavController())
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        // Both fields are read again here and passed as the credentials to save.
                        lifecycleScope.launch {
                            val password = binding.edtPassword.text.toString()
                            val email = binding.edtNewEmail.text.toString()
                            startSaveUserCredentials(email, password)
                        }
                    }
                }
            }
        )
    }

    private fun prePopulate() {
        if (!prePopulated) {
            // For example, the first onStart sees false and fills the field. After rotation, true
            // is restored in onActivityCreated, so the field is left as typed.
            binding.edtNewEmail.setText(parkViewModel.getUserEmail())
        }
        prePopulated = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the flag, defaulting to false when the key is absent.
            prePopulated = savedInstanceState.getBoolean(PRE_POPULATED, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gets the ParkViewModel scoped to the host activity, so it is shared with that activity.
        ViewModelProviders.of(getHostActivity() ?: return).get(ParkViewModel::class.java).also { parkViewModel = it }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_bar_save, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the binding is reused by every later callback.
        binding = FragmentAccountSettingsEmailBinding.inflate(inflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PRE_POPULATED, prePopulated)
    }

    override fun onStart() {
        super.onStart()
        prePopulate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only non-null messages are copied into the activity view model's message value.
        updateAccountViewModel.messageData.observe(viewLifecycleOwner) { messageEvent ->
            val message: String? = messageEvent.getMessage()
            if (message != null) {
                zoneViewModel.value.getMessage().value = message
            }
        }
        binding.updateSave.setOnClickListener { onSavePressed() }
    }
}
