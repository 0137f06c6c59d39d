/*
 * Hosts the license-plate verification screen. It inflates the data-bound layout and hands it the
 * view model scoped to this fragment. Once the view exists, it reports CarVerificationScreen
 * through the injected publisher. It then asks the input method service to show the soft keyboard
 * for whichever view in the activity currently has focus.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import javax.inject.Inject
import unnamed.CarVerificationScreen
import unnamed.HiltFragment2
import unnamed.MaskedPlateEventPublisher
import unnamed.MfvVerificationBinding

class MfvVerificationFragment : HiltFragment2() {

    val viewModel by viewModels<MfvVerificationViewModel>()
    @Inject internal lateinit var tracker: MaskedPlateEventPublisher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MfvVerificationBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // Binding to the view's lifecycle rather than the fragment's stops LiveData updates
        // reaching the binding after the view is destroyed, even while the fragment instance is
        // kept.
        lifecycleOwner = viewLifecycleOwner
        setViewModel(this@MfvVerificationFragment.viewModel)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.bus.setStyle(CarVerificationScreen)
        // Open the keyboard for the view that currently has focus
        requireActivity().currentFocus?.let { focusedView ->
            val inputMethodManager =
                focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
