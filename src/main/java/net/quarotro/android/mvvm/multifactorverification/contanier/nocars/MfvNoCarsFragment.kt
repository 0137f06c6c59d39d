/*
 * Hilt-injected fragment that inflates its binding, hands the view model over through bindState,
 * calls bindToContainer on each resume and sends ZeroCarsScreen to the tracker bus's setStyle. Its
 * binding, base fragment, view model and tracker names are import aliases for differently named
 * types.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.nocars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CardItemViewHolder as MfvFragmentNoCarsBinding
import unnamed.HiltFragmentBase2 as MfvNoCarsBaseFragment
import unnamed.MfvViewModel3 as MfvNoCarsViewModel
import unnamed.EventBusHolder4 as NoCarsEventBusHolder
import unnamed.ZeroCarsScreen

@AndroidEntryPoint
class MfvNoCarsFragment : MfvNoCarsBaseFragment() {

    /**
     * Fragment-scoped and created lazily on first access, so the binding and onResume share one
     * instance.
     */
    private val viewModel: MfvNoCarsViewModel by viewModels()

    @Inject
    lateinit var tracker: NoCarsEventBusHolder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = MfvFragmentNoCarsBinding.inflate(inflater, container, false)
        // View lifecycle, so bound observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindState(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.bindToContainer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent once per view creation, so returning from the back stack emits it again.
        // (FirstScreenReset.firstScreenReset is the tree's ZeroCarsScreen, "0 Cars Screen"; the bus's event is setStyle.)
        tracker.bus.setStyle(ZeroCarsScreen)
    }
}
