/*
 * Shows the account settings screen as a list of rows that follows the state of a view model. The
 * view model is created lazily with the user repository and a network config provider.
 * onViewCreated builds the adapter and RecyclerView, starts collecting state, shows the progress
 * spinner and then sends the Load event. Each state that has content hides the spinner and
 * replaces the list with rows chosen by whether the content is an Account or a Guest. Tapping a
 * row navigates to a detail, phone or password screen.
 */
package io.mitavik.settings.account.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import io.mitavik.api.providers.NetworkConfigProviders
import io.mitavik.repo.user.UserRepo
import io.mitavik.settings.account.databinding.LegacyAccountSettingsOverviewFragmentBinding
import io.mitavik.ui.fragment.BaseFragment
import io.mitavik.utils.extensions.getCountryCode
import io.mitavik.utils.extensions.hasValue
import io.mitavik.utils.extensions.navigate
import io.mitavik.utils.extensions.viewBinding
import io.mitavik.utils.viewmodel.ViewModelFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class AccountSettingsOverviewFragment : BaseFragment() {

    /**
     * The factory lambda gets its SavedStateHandle and dispatcher from ViewModelFactory, which is
     * given this fragment and its arguments. It runs only when viewModels needs a new instance,
     * and that first happens in onViewCreated, where requireContext() cannot fail.
     */
    private val viewModel: AccountSettingsOverviewViewModel by viewModels {
        ViewModelFactory(this, arguments) { handle: SavedStateHandle, dispatcher: CoroutineDispatcher ->
            val userRepo = UserRepo.get(requireContext())
            val networkConfigProvider = NetworkConfigProviders.networkConfigProvider(requireContext())

            AccountSettingsOverviewViewModel(
                handle = handle,
                dispatcher = dispatcher,
                userRepo = userRepo,
                networkConfigProvider = networkConfigProvider
            )
        }
    }

    /**
     * Assigned in onCreateView, so it must not be read before that.
     */
    private var binding: LegacyAccountSettingsOverviewFragmentBinding by viewBinding()

    /**
     * Set in onViewCreated before state collection starts, so the collector never sees it
     * uninitialised.
     */
    private lateinit var accountSettingsAdapter: AccountSettingsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate uses no parent, so layout params on the XML root are not
        // applied against a container.
        binding = LegacyAccountSettingsOverviewFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks a navigation target from the row type. HeaderRow and any other type fall through
        // to the else branch and do nothing.
        fun onRowClicked(rowType: AccountSettingsRow) {
            when (rowType) {
                is DetailRow -> {
                    findNavController().navigate(
                        AccountSettingsOverviewFragmentDirections.actionAccountSettingsFragmentToDetailFragment(
                            rowType.data
                        )
                    )
                }

                is PhoneRow -> {
                    // Phone users go to the change screen and everyone else goes to the edit
                    // screen. Both receive the number, or null when the row has no PhoneData.
                    if (viewModel.isPhoneUser()) {
                        findNavController().navigate(
                            AccountSettingsOverviewFragmentDirections
                                .actionAccountSettingsFragmentToPhoneChangeFragment(
                                    rowType.data?.phoneNumber
                                )
                        )

                    } else {
                        findNavController().navigate(
                            AccountSettingsOverviewFragmentDirections
                                .actionAccountSettingsFragmentToPhoneEditFragment(
                                    rowType.data?.phoneNumber
                                )
                        )
                    }

                }

                is UpdatePasswordRow -> {
                    findNavController().navigate(
                        AccountSettingsOverviewFragmentDirections
                            .actionAccountSettingsFragmentToUpdatePasswordFragment()
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // The adapter receives the local function as its click callback, so all row taps are
        // routed through the when block above.
        accountSettingsAdapter = AccountSettingsAdapter(::onRowClicked)

        // Draws a vertical divider between list items.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = accountSettingsAdapter

        // Collected in the view lifecycle's scope, so collection ends when the view is
        // destroyed. The context null check below skips updates once the fragment is
        // detached.
        viewModel.state
            .onEach { state ->
                val context = context
                // A state with null content leaves the spinner visible and keeps the current list.
                val content = state.content
                if (context != null && content != null) {
                    binding.progressCircular.visibility = View.GONE

                    when (content) {
                        is AccountSettingsOverviewContent.Account -> {
                            accountSettingsAdapter.submitList(
                                listOf(
                                    HeaderRow(content.name),
                                    PhoneRow(
                                        if (content.phone.hasValue()) {
                                            // The phone is turned into a string and paired with
                                            // the country code taken from the current context.
                                            PhoneData(content.phone.toString(), context.getCountryCode())
                                        } else {
                                            null
                                        }
                                    )
                                )
                            )
                        }

                        is AccountSettingsOverviewContent.Guest -> {
                            // Guest content produces three rows: email detail, phone, and update
                            // password. A missing value becomes a null payload rather than
                            // removing its row.
                            accountSettingsAdapter.submitList(
                                listOf(
                                    DetailRow(
                                        if (content.email.hasValue()) {
                                            content.email
                                        } else {
                                            null
                                        }
                                    ),
                                    PhoneRow(
                                        if (content.phone.hasValue()) {
                                            PhoneData(content.phone.toString(), context.getCountryCode())
                                        } else {
                                            null
                                        }
                                    ),
                                    UpdatePasswordRow()
                                )
                            )
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope + Dispatchers.Main)

        // The collector is launched on Dispatchers.Main, which dispatches instead of running
        // immediately. Its first emission is therefore handled after this line, so content that is
        // already present hides the spinner again.
        binding.progressCircular.visibility = View.VISIBLE
        // Sent after collection is set up, so the content that loading produces is rendered by the
        // collector above.
        viewModel.onEvent(AccountSettingsOverviewEvent.Load)
    }
}
