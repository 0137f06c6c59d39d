package net.quarotro.android.upsell.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.airbnb.deeplinkdispatch.DeepLink

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.upsell.implementation.UpsellViewModel

import unnamed.UpsellActivityBase
import unnamed.PaymentRepository
import unnamed.ScreenState4
import unnamed.UpsellEffect
import unnamed.UpsellTracker

@DeepLink("quarotro://app/upsellScreen")
class UpsellActivity : UpsellActivityBase() {
    @Inject lateinit var upsellTracker: UpsellTracker
    @Inject lateinit var navigationManager: AppNavigationManager
    @Inject lateinit var analytics: PaymentRepository

    private val viewModel: UpsellViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle collects effects only while the activity is at least STARTED, and
        // collects again after a restart.
        viewModel.effectFlow.onEach { effect ->
            when (effect) {
                UpsellEffect.Close -> finish()
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(lifecycleScope)

        // The URL is read once and passed as a plain value, so later state changes do not reach
        // UpsellScreen.
        val viewState = viewModel.viewState.value
        val url = viewState.url

        viewModel.submitAction(ScreenState4.ScreenLoaded)
        setContent {
            UpsellScreen(url)
        }
    }
}
