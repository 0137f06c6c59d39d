/*
 * Deep-link entry activity that shows a Compose screen bound to a view model and reacts to that
 * view model's effects. On creation it logs the screen variant, then collects effects while
 * started. Loaded logs a screen event. Completed navigates and asks for push token registration.
 * Content is set after the collector is attached.
 */
package net.quarotro.android.valueproposition.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed.ValuePropositionActivityBase
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.deeplinkdispatch.DeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.valueproposition.implementation.NewValuePropositionViewModel
import unnamed.ConsentEvent
import unnamed.ViewEffect
import unnamed.setComposeContent

@AndroidEntryPoint
@DeepLink("quarotro://app/valueproposition")
class ValuePropositionActivity : ValuePropositionActivityBase() {

    /**
     * Hilt fills this during super.onCreate, so it is usable from the effect handler onward.
     */
    @Inject
    lateinit var appNavigationManager: AppNavigationManager

    private val viewModel: NewValuePropositionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.submitAction(ConsentEvent.LogOptionalScreenVariant)
        // flowWithLifecycle stops collection below STARTED and restarts it on return, and
        // lifecycleScope cancels it on destroy; together with finish in onStop, effects are
        // handled only while the screen is visible.
        viewModel.effects.onEach {
            when (it) {
                ViewEffect.Completed -> {
                    // The target URL is the page's action in the current view state when Completed
                    // arrives, not part of the effect itself.
                    this@ValuePropositionActivity.appNavigationManager.navigate(
                        this@ValuePropositionActivity,
                        Uri.parse(viewModel.viewState.value.actionText)
                    )
                    // The explicit intent is sent after navigation starts and is addressed to this
                    // app's receiver class only.
                    sendBroadcast(Intent(this, PushTokenRegistrationBroadcastReceiver::class.java))
                }
                ViewEffect.Loaded -> {
                    // The screen event is logged only when the view model reports Loaded,
                    // separately from the variant log sent in onCreate.
                    viewModel.submitAction(ConsentEvent.LogScreenEvent)
                }
                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(this.lifecycleScope)
        setComposeContent {
            NewValuePropositionScreen(viewModel)
        }
    }

    // The screen is closed as soon as it is no longer visible.
    override fun onStop() {
        super.onStop()
        finish()
    }
}
