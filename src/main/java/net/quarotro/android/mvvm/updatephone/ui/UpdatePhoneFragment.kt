/*
 * Shows a phone-number entry screen backed by the activity-scoped ParkingSessionViewModel.
 * onCreateView inflates the binding, prefills the input and hint from phoneNumberState(), starts
 * with the send button disabled and sends uiState changes to an UpdatePhoneStateHandler. On each
 * resume, updateCountry picks a Country, falling back to the view model's default, and writes its
 * dial code into phoneNumberState and the view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package net.quarotro.android.mvvm.updatephone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import net.quarotro.android.flags.Country
import rx.Observable
import unnamed.CountryCallback
import unnamed.CountryListFunction
import unnamed.CountryRegistry
import androidx.databinding.DataBindingUtil
import unnamed.DeepLinkDispatcher
import unnamed.IconSet
import unnamed.R
import unnamed.ParkingSessionViewModel
import unnamed.UpdatePhoneFragmentBase
import unnamed.UpdatePhoneFragmentBinding
import unnamed.UpdatePhoneStateHandler

class UpdatePhoneFragment : UpdatePhoneFragmentBase() {

    /**
     * activityViewModels shares one instance with every fragment of the host activity, so the
     * phone state read here outlives this fragment's view.
     */
    val viewModel: ParkingSessionViewModel by activityViewModels()

    lateinit var deepLinkDispatcher: DeepLinkDispatcher
    /**
     * Null outside the view's lifetime; updateCountry dereferences it with !!, which holds because
     * onResume falls between onCreateView and onDestroyView.
     */
    var binding: UpdatePhoneFragmentBinding? = null
    lateinit var bus: IconSet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_phone, container, false, null)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.fragment = this
        binding?.viewModel = viewModel
        binding?.phoneInput?.setText(viewModel.phoneNumberState().phone)
        binding?.phoneInput?.requestFocus()
        binding?.hintText?.setText(viewModel.phoneNumberState().subtitle)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // disable button initially
        binding?.sendCodeButton?.isEnabled = false

        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and not
        // stacked again when the view is recreated.
        viewModel.uiState.observe(viewLifecycleOwner, UpdatePhoneStateHandler(this))


        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * firstOrDefault yields the view model's default country when the filter lets nothing through,
     * and toBlocking makes the calling thread wait for that result.
     */
    private fun updateCountry() {
        val country: Country = Observable.just(ArrayList(CountryRegistry.countries))
            .flatMap(CountryListFunction(2)::invoke)
            .filter { CountryCallback(viewModel, 1)(it) as Boolean }
            .toBlocking()
            .firstOrDefault(
                viewModel.defaultCountrySettings.country
            )!!

        viewModel.phoneNumberState().countryPrefix = country.dialCode

        binding!!.errorText.setText(country.dialCode)
        binding!!.errorText.setCompoundDrawablesWithIntrinsicBounds(country.maxDigits, 0, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        updateCountry()
    }

}
