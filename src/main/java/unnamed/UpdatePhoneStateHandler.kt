/*
 * Routes one value to one of three handlers chosen by variant, casting target and the argument to
 * that handler's types. A mismatched pair fails with ClassCastException. The secondary
 * constructors fix variant to 1 for the activity and 2 for the fragment, so the flag-picker path
 * is reachable only through the primary constructor with 0. The fragment path reacts to
 * screen-level states. The activity path prepares verification data and shows a code-entry
 * fragment.
 */
package unnamed

import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneFragment
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneViewState

/**
 * Variant selects the behaviour: 0 assigns a flag picker adapter, 2 applies update-phone UI state
 * to the fragment, any other value reacts to update-phone UI state in the activity.
 */
class UpdatePhoneStateHandler(@JvmField val target: Any?, @JvmField val variant: Int) : Function1<Any?, Unit> {
    /**
     * Variant 1 reaches the else branch of invoke, as does any value other than 0 and 2.
     */
    constructor(activity: UpdatePhoneActivity) : this(activity, 1)

    // Applies each update phone view state to the fragment
    constructor(fragment: UpdatePhoneFragment) : this(fragment, 2)

    override fun invoke(invoke: Any?): Unit {
        when (variant) {
            0 -> {
                val presenter = target as FlagPickerPresenter
                val adapter = invoke as FlagPickerAdapter
                val fragment: LegacyFlagPickerFragment = presenter.fragment
                Logger2.forest.infoMessage("adapter assigned, size: %s", adapter.countries.size)
                // Both binding and rwCountryList are null-safe, so without a view the adapter is
                // silently not set, though the size is still logged.
                fragment.binding?.rwCountryList?.setAdapter(adapter)
            }
            2 -> {
                val fragment = target as UpdatePhoneFragment
                val state = invoke as UpdatePhoneUiState
                when (state.viewState) {
                    UpdatePhoneViewState.Init -> {
                        fragment.run {

                            viewModel.run {
                                // On Init, the country ISO is seeded from the stored user phone
                                // setting, and then a ScreenViewedEvent is passed to bus.setStyle.
                                phoneNumberState().countryIso = local.getString("user.phone.country_iso")
                            }
                            bus.setStyle(ScreenViewedEvent("Update Phone Screen Viewed"))
                        }
                    }
                    // Expand changes nothing on this path.
                    UpdatePhoneViewState.Expand -> {

                    }
                    // The send button is enabled only when the phone input is non-empty, so an
                    // empty input such as "" disables it. Each binding!! throws if the view
                    // binding is gone.
                    UpdatePhoneViewState.Submit -> fragment.run {
                        val text: CharSequence = binding!!.phoneInput.text
                        if (text.isNotEmpty()) {
                            binding!!.sendCodeButton.isEnabled = true
                        } else {
                            binding!!.sendCodeButton.isEnabled = false
                        }
                    }
                    UpdatePhoneViewState.Exit -> fragment.finishActivity()
                    // Opens the flag-picker deep link, built from the country ISO currently held
                    // in the view model's phone number state.
                    UpdatePhoneViewState.ClickOnFlag -> fragment.run {
                        onFileSelected(
                            deepLinkDispatcher,
                            DeepLinks.flagPickerUri(viewModel.phoneNumberState().countryIso)
                        )
                    }
                    // The activity's states (UpdatePhoneViewState's first five) are the other handler's.
                    else -> Unit
                }
            }
            else -> {
                val activity = target as UpdatePhoneActivity
                // The nullable cast accepts null, but !! then throws NullPointerException, so a
                // null state is rejected before the when is reached.
                val state = (invoke as UpdatePhoneUiState?)!!
                when (state.viewState) {
                    UpdatePhoneViewState.VERIFY_PHONE_NUMBER -> {
                        val phoneInput = activity.updatePhoneViewModel.phoneNumberState()
                        val verificationViewModel = activity.secondaryViewModel
                        val countryPrefix = phoneInput.countryPrefix
                        val phone = phoneInput.phone
                        val migrationCountryCode = phoneInput.migrationCountryCode
                        // Copies prefix, phone and migration code into the verification view
                        // model's pin state, uses the account's unique id as loginId, and then
                        // flags the code as requested.
                        val verificationData = verificationViewModel.pinState
                        verificationData.countryPrefix = countryPrefix
                        verificationData.phone = phone
                        verificationData.migrationCountryCode = migrationCountryCode
                        verificationData.loginId = verificationViewModel.dao.account.uniqueId
                        verificationViewModel.codeRequested = true
                        // Looking up by tag first means a repeated VERIFY_PHONE_NUMBER reuses the
                        // existing fragment instead of adding a second copy.
                        val existingFragment = activity.supportFragmentManager
                            .findFragmentByTag("tag-update-phone-verification-code-fragment") as LegacyVerificationCodeFragment?
                        if (existingFragment != null) {
                            activity.updatePhoneVerificationCodeFragment = existingFragment
                        } else {
                            activity.updatePhoneVerificationCodeFragment = LegacyVerificationCodeFragment()
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            transaction.add(
                                activity.bindings.fragmentContainer.id,
                                activity.updatePhoneVerificationCodeFragment,
                                "tag-update-phone-verification-code-fragment"
                            )
                            // Adding to the back stack under the same tag lets back navigation pop
                            // the code fragment.
                            transaction.addToBackStack("tag-update-phone-verification-code-fragment")
                            // commit schedules the transaction instead of running it at once, so a
                            // lookup by tag may not find the new fragment until it executes.
                            transaction.commit()
                        }
                    }
                    // These four states need no action from the activity.
                    UpdatePhoneViewState.START,
                    UpdatePhoneViewState.COUNTRY_CHANGED,
                    UpdatePhoneViewState.SELECT_COUNTRY,
                    UpdatePhoneViewState.PHONE_NUMBER_CHANGED -> Unit
                    // The fragment's states are the other handler's.
                    else -> Unit
                }
            }
        }
    }
}
