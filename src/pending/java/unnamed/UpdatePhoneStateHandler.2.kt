// Piece of unnamed/UpdatePhoneStateHandler.kt (same directory); not compiled. Moved verbatim in session 24 wave 37
// (flagpicker2) so that the class's variant 0 (the legacy flag picker's adapter step, LegacyFlagPickerFragment.onResume)
// can land. These lines are job 53's (change phone number): its two constructors and the branches of invoke's
// `when (variant)` after the 0 branch; they WAIT FOR UpdatePhoneActivity/UpdatePhoneFragment (src/pending) and their
// UpdatePhoneViewState, UpdatePhoneUiState, VerificationCodeFragment names. Nothing in the build constructs the class
// with these variants yet.
package unnamed

// imports
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneFragment
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneViewState

// members, after the primary constructor
    constructor(activity: UpdatePhoneActivity) : this(activity, 1)

    // Applies each update phone view state to the fragment
    constructor(fragment: UpdatePhoneFragment) : this(fragment, 2)

// branches of invoke's when (variant), after the 0 branch
            2 -> {
                // Maps each view state to a fragment action; Expand deliberately does nothing.
                val fragment = target as UpdatePhoneFragment
                val state = invoke as UpdatePhoneUiState
                when (state.viewState) {
                    UpdatePhoneViewState.Init -> {
                        fragment.run {

                            viewModel.run {
                                // Seeds the phone country from the stored "user.phone.country_iso" value
                                // before the screen is reported as viewed.
                                phoneNumberState.countryIso = local.getString("user.phone.country_iso")
                            }
                            bus.post(ScreenViewedEvent("Update Phone Screen Viewed"))
                            // Init also dismisses any pending phone update right after logging the screen
                            // view.
                            fragment.dismissPhoneUpdate()
                        }
                    }
                    UpdatePhoneViewState.Expand -> {

                    }
                    UpdatePhoneViewState.Submit -> fragment.run {
                        // The binding must exist here, so this state may only arrive while the fragment
                        // view is alive.
                        val text: CharSequence = binding!!.phoneInput.text
                        // Submit is enabled only when the input holds at least one character.
                        if (text.isNotEmpty()) {
                            binding!!.sendCodeButton.isEnabled = true
                        } else {
                            binding!!.sendCodeButton.isEnabled = false
                        }
                    }
                    UpdatePhoneViewState.Exit -> fragment.dismissPhoneUpdate()
                    UpdatePhoneViewState.ClickOnFlag -> fragment.run {
                        // Opens the flag picker preselected with the country currently held in the phone
                        // number state.
                        openDeepLink(
                            deeplinkHelper,
                            DeepLinks.flagPickerUri(viewModel.phoneNumberState.countryIso)
                        )
                    }
                }
            }
            else -> {
                val activity = target as UpdatePhoneActivity
                // A null state fails here with a NullPointerException.
                val state = (invoke as UpdatePhoneUiState?)!!
                when (state.viewState) {
                    UpdatePhoneViewState.VERIFY_PHONE_NUMBER -> {
                        // Copies the current phone input and account id into the verification data
                        // before showing the code screen, so that screen starts with the number
                        // being verified.
                        val phoneInput = activity.viewModel.currentInput()
                        val verificationViewModel = activity.verificationViewModel
                        val countryPrefix = phoneInput.countryPrefix
                        val phone = phoneInput.phone
                        val migrationCountryCode = phoneInput.migrationCountryCode
                        val verificationData = verificationViewModel.verificationData
                        verificationData.countryPrefix = countryPrefix
                        verificationData.phone = phone
                        verificationData.migrationCountryCode = migrationCountryCode
                        verificationData.accountId = verificationViewModel.accountProvider.accountId().toString()
                        verificationViewModel.verificationStarted = true
                        // Reusing a fragment already found under the tag keeps a repeated
                        // VERIFY_PHONE_NUMBER state from stacking a second verification screen.
                        val existingFragment = activity.supportFragmentManager
                            .findFragmentByTag("tag-update-phone-verification-code-fragment") as VerificationCodeFragment?
                        if (existingFragment != null) {
                            activity.updatePhoneVerificationCodeFragment = existingFragment
                        } else {
                            activity.updatePhoneVerificationCodeFragment = VerificationCodeFragment()
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            transaction.add(
                                activity.bindings.fragmentContainer.id,
                                activity.updatePhoneVerificationCodeFragment,
                                "tag-update-phone-verification-code-fragment"
                            )
                            // The back stack entry uses the same tag, so back returns to the phone
                            // input.
                            transaction.addToBackStack("tag-update-phone-verification-code-fragment")
                            transaction.commit()
                        }
                    }
                    // These states need no navigation here.
                    UpdatePhoneViewState.START,
                    UpdatePhoneViewState.COUNTRY_CHANGED,
                    UpdatePhoneViewState.SELECT_COUNTRY,
                    UpdatePhoneViewState.PHONE_NUMBER_CHANGED -> Unit
                }
            }
