/*
 * Function object that applies each UpdatePhoneUiState to the fragment it holds. Init sets the
 * phone country ISO in the view model from stored data and posts a screen-viewed event. Submit
 * enables the button only for non-empty input. Exit dismisses. Expand does nothing.
 */
package unnamed

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneFragment
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneViewState

// Applies each update phone view state to the fragment
private class UpdatePhoneStateHandler(private val fragment: UpdatePhoneFragment) : (UpdatePhoneUiState) -> Unit {

    override fun invoke(state: UpdatePhoneUiState) {
        when (state.viewState) {
            UpdatePhoneViewState.Init -> {
                fragment.run {

                    viewModel.run {
                        // ClickOnFlag later hands this same ISO to the flag picker.
                        phoneNumberState.countryIso = local.getString("user.phone.country_iso")
                    }
                    bus.post(ScreenViewedEvent("Update Phone Screen Viewed"))
                }
            }
            UpdatePhoneViewState.Expand -> {

            }
            UpdatePhoneViewState.Submit -> fragment.run {
                val text: CharSequence = binding!!.input.text
                if (text.isNotEmpty()) {
                    binding!!.submitButton.isEnabled = true
                } else {
                    binding!!.submitButton.isEnabled = false
                }
            }
            UpdatePhoneViewState.Exit -> fragment.dismissPhoneUpdate()
            UpdatePhoneViewState.ClickOnFlag -> fragment.run {
                openDeepLink(
                    deeplinkHelper,
                    DeepLinks.flagPickerUri(viewModel.phoneNumberState.countryIso)
                )
            }
        }
    }
}
