/*
 * Shows the account settings as a RecyclerView list built from the view model's state flow, and
 * turns taps on rows into navigation actions. onCreateView inflates the binding. onViewCreated
 * then sets up the adapter, starts collecting state, shows the progress indicator and asks the
 * view model to load with ScreenEvent.Init. Each non-null state hides the indicator and replaces
 * the whole list: Ready gives detail, phone and password rows, while Loaded gives title and phone
 * rows.
 */
package io.mitavik.settings.account.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import io.mitavik.settings.account.databinding.LegacyAccountSettingsOverviewFragmentBinding
import io.mitavik.ui.extensions.navigateSafe
import io.mitavik.ui.fragment.BaseFragment
import io.mitavik.utils.extensions.autoCleared
import io.mitavik.utils.extensions.isNotNullOrEmpty
import io.mitavik.utils.viewmodel.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import io.mitavik.api.providers.NetworkConfigProviders
import io.mitavik.repo.user.UserRepo

/**
 * Legacy overview of the account settings.
 */
internal class LegacyAccountSettingsOverviewFragment : BaseFragment() {

    private var binding: LegacyAccountSettingsOverviewFragmentBinding by autoCleared()
    private lateinit var accountSettingsAdapter: AccountSettingsAdapter<AccountSettingsRow>
    /**
     * The factory builds the view model from the fragment's arguments, a UserRepo and a network
     * config provider, both taken from requireContext(), so the first access to viewModel must
     * happen while the fragment is attached.
     */
    private val viewModel by viewModels<AccountSettingsOverviewViewModel>(
        factoryProducer = {
            ViewModelFactory(this, arguments) { handle, dispatcher ->
                AccountSettingsOverviewViewModel(
                    handle,
                    dispatcher,
                    UserRepo.getInstance(requireContext()),
                    NetworkConfigProviders.getNetworkConfigProvider(requireContext())
                )
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LegacyAccountSettingsOverviewFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is rebuilt on each onViewCreated and must be assigned before the collector
        // below submits a list. The click lambda picks a navigation direction by row type and
        // sends every one through navigateSafe.
        accountSettingsAdapter = AccountSettingsAdapter<AccountSettingsRow> { row ->
            when (row) {
                is PasswordRow -> {
                    val action = LegacyAccountSettingsOverviewFragmentDirections
                        .actionLegacyAccountSettingsOverviewFragmentToUpdatePasswordFragment()
                    findNavController().navigateSafe(action)
                }
                is DetailRow -> {
                    val action = LegacyAccountSettingsOverviewFragmentDirections
                        .actionLegacyAccountSettingsOverviewFragmentToDetailFragment(row.data)
                    findNavController().navigateSafe(action)
                }
                is PhoneRow -> {
                    // The flag is read at tap time and picks the verify screen or the plain phone
                    // screen. Either way, the row's phone number is passed, or null when the row
                    // carries no data.
                    val action = if (viewModel.isPhoneVerificationEnabled) {
                        LegacyAccountSettingsOverviewFragmentDirections
                            .actionLegacyAccountSettingsOverviewFragmentToPhoneVerifyFragment(row.data?.phoneNumber)
                    } else {
                        LegacyAccountSettingsOverviewFragmentDirections
                            .actionLegacyAccountSettingsOverviewFragmentToPhoneFragment(row.data?.phoneNumber)
                    }
                    findNavController().navigateSafe(action)
                }
            }
        }
        binding.list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = accountSettingsAdapter
        // Collection runs in the view lifecycle's scope on the main dispatcher, so it stops when
        // the view is destroyed; the context check below guards the detached case.
        viewModel.state.onEach { viewState ->
            val context = context
            // Emissions whose value is null are skipped, so the indicator shown below stays
            // visible until a non-null state arrives.
            val state = viewState.value
            if (context == null || state == null) return@onEach
            binding.progressCircular.isVisible = false
            when (state) {
                is ViewState.Ready -> {
                    // A null or empty name becomes DetailRow(null), so a name of "" reaches the
                    // detail screen as null rather than as an empty string.
                    accountSettingsAdapter.submitList(
                        listOf(
                            DetailRow(if (state.name.isNotNullOrEmpty()) state.name else null),
                            PhoneRow(
                                if (state.phone.isNotNullOrEmpty()) {
                                    // PhoneData pairs the phone's string form with a formatter
                                    // built from the current context; a null or empty phone gives
                                    // PhoneRow(null) instead.
                                    PhoneData(state.phone.toString(), PhoneFormatter.format(context))
                                } else {
                                    null
                                }
                            ),
                            PasswordRow()
                        )
                    )
                }
                is ViewState.Loaded -> {
                    // Unlike Ready, this state passes the name to TitleRow without an emptiness
                    // check and adds no PasswordRow, so the password screen cannot be reached from
                    // this list.
                    accountSettingsAdapter.submitList(
                        listOf(
                            TitleRow(state.name),
                            PhoneRow(
                                if (state.phone.isNotNullOrEmpty()) {
                                    PhoneData(state.phone.toString(), PhoneFormatter.format(context))
                                } else {
                                    null
                                }
                            ),
                        )
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope + Dispatchers.Main)
        // The indicator is turned on here and is turned off only when a non-null state reaches the
        // collector.
        binding.progressCircular.isVisible = true
        viewModel.load(ScreenEvent.Init)
    }
}
