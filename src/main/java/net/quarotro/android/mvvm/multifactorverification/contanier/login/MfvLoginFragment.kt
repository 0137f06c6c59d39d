/*
 * Hilt-injected fragment that inflates the login layout, gives the binding its view model, calls
 * bindToContainer on each resume, and sends InstallIdFailScreen.installIdFailScreen to the tracker
 * bus's setStyle once per created view.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EventBusHolder
import unnamed.HiltBaseFragment
import unnamed.InstallIdFailScreen
import unnamed.MfvFragmentLoginBinding
import unnamed.MfvViewModel

@AndroidEntryPoint
class MfvLoginFragment : HiltBaseFragment() {

    private val viewModel: MfvViewModel by viewModels()

    @Inject
    lateinit var tracker: EventBusHolder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = MfvFragmentLoginBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle, so bound observers stop once the view is destroyed, even
        // while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Repeats on every resume, not only the first.
        viewModel.bindToContainer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.bus.setStyle(InstallIdFailScreen.installIdFailScreen)
    }
}
