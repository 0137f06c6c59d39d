package net.quarotro.android.mvvm.registration.marketingconsent.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel
import net.quarotro.android.marketingconsent.MarketingConsentScreen
import net.quarotro.android.navigation.AppNavigationManager
import unnamed.ComposeFlavorTheme
import unnamed.DeepLinkDispatcher
import unnamed.Hilt_MarketingConsentFragment
import unnamed.KeyValueStore
import unnamed.SingleEvent
import unnamed.observeEvent
import unnamed.toViewLifecyclePair

/**
 * The legacy registration's marketing consent step (quarotro://app/requestConsent). Written from its
 * compiled lambdas (MarketingConsentLambda3: the consent screen with its back and add-vehicle
 * actions; DispatchAction2 kind 2: the add-vehicle action posts the add-car link on the view model's
 * navigation event; ActionDispatcher7 kind 1: the event's link is opened through the deep link
 * helper) and its injection (NotificationEntryPoint.getMarketingConsent); the first commit's body of
 * another version stands in src/outside as MarketingConsentFragment.2.kt.
 */
@AndroidEntryPoint
class MarketingConsentFragment : Hilt_MarketingConsentFragment() {

    @Inject
    lateinit var navigationManager: AppNavigationManager

    @Inject
    lateinit var viewModelFactory: DeepLinkDispatcher

    @Inject
    lateinit var dialogHelper: KeyValueStore

    val viewModel: MarketingConsentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built in code as a ComposeView, so no layout is inflated and the screen is
        // drawn entirely by the composable content below.
        val view = ComposeView(requireContext()).apply {
            setContent {
                ComposeFlavorTheme {
                    MarketingConsentScreen(
                        // Back leaves the step as the system back does.
                        navigateBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        navigateToAddVehicle = { viewModel.navigationEvent.value = SingleEvent("quarotro://app/addCarReg") },
                    )
                }
            }
        }
        // Observers are registered from onCreateView, so each time the view is recreated they are
        // bound to the new view lifecycle.
        setupObservers()
        return view
    }

    private fun setupObservers() {
        // The link is opened through the deep link helper from this fragment's activity.
        toViewLifecyclePair(viewModel.navigationEvent).observeEvent { link ->
            viewModelFactory.resolve(activity, Uri.parse(link))
        }
    }
}
