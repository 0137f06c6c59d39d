package unnamed

import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneViewState

/**
 * Variant selects the behaviour: 0 assigns a flag picker adapter, any other value reacts to
 * update-phone UI state.
 */
class UpdatePhoneStateHandler(@JvmField val target: Any?, @JvmField val variant: Int) : Function1<Any?, Unit> {

    override fun invoke(invoke: Any?): Unit {
        when (variant) {
            0 -> {
                val presenter = target as FlagPickerPresenter
                val adapter = invoke as FlagPickerAdapter
                val fragment: LegacyFlagPickerFragment = presenter.fragment
                Logger.infoMessage("adapter assigned, size: %s", adapter.countries.size)
                // Without a binding (view not created or already destroyed) the adapter is
                // silently not assigned.
                fragment.binding?.recyclerView?.setAdapter(adapter)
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
                            transaction.f(
                                activity.bindings.fragmentContainer.id,
                                activity.updatePhoneVerificationCodeFragment,
                                "tag-update-phone-verification-code-fragment"
                            )
                            // The back stack entry uses the same tag, so back returns to the phone
                            // input.
                            transaction.addToBackStack("tag-update-phone-verification-code-fragment")
                            transaction.d()
                        }
                    }
                    // These states need no navigation here.
                    UpdatePhoneViewState.START,
                    UpdatePhoneViewState.COUNTRY_CHANGED,
                    UpdatePhoneViewState.SELECT_COUNTRY,
                    UpdatePhoneViewState.PHONE_NUMBER_CHANGED -> Unit
                }
            }
        }
    }
}
