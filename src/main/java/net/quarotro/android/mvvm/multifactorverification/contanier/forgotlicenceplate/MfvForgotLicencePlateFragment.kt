/*
 * Fragment for the forgot-licence-plate step: it inflates its binding layout against a
 * viewModels()-scoped view model, reports its screen event once the view exists, and on each
 * resume passes the view model's input data to the account helper, which only acts when the terms
 * screen was opened from this flow.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.forgotlicenceplate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import unnamed.BaseFragment
import unnamed.MfvForgotLicencePlateBinding
import unnamed.MfvScreenEvents
import unnamed.EventBusHolder as MfvTracker
import unnamed.MfvViewModel3 as MfvViewModel2

class MfvForgotLicencePlateFragment : BaseFragment() {

    /**
     * Must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: MfvTracker

    private val viewModel: MfvViewModel2 by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = MfvForgotLicencePlateBinding.inflate(
            inflater,
            container,
            false,
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.createNewAccountHelper.onInputReceived(viewModel.inputData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // (The tracker's analytics.track is its bus's setStyle.)
        tracker.bus.setStyle(MfvScreenEvents.FORGOT_LICENCE_PLATE)
    }
}
