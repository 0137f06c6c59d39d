package net.quarotro.android.valueproposition.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.airbnb.deeplinkdispatch.DeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.valueproposition.implementation.NewValuePropositionViewModel
import unnamed.ConsentEvent
import unnamed.ValuePropositionEffect
import unnamed.activityScope
import unnamed.setComposeContent

@AndroidEntryPoint
@DeepLink("exampleapp://app/valueproposition")
class ValuePropositionActivity : ComponentActivity() {

    @Inject
    lateinit var appNavigationManager: AppNavigationManager

    private val viewModel: NewValuePropositionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, so a recreated activity logs the variant again.
        viewModel.submitAction(ConsentEvent.LogOptionalScreenVariant)
        viewModel.effects.onEach {
            when (it) {
                is ValuePropositionEffect.Accepted -> {
                    // The target URL comes from the current view state when Accepted arrives, not
                    // from the effect itself.
                    this@ValuePropositionActivity.appNavigationManager.navigate(
                        this@ValuePropositionActivity,
                        Uri.parse(viewModel.viewStateFlow.value.url)
                    )
                    // This is an explicit intent, so it reaches only
                    // PushTokenRegistrationBroadcastReceiver. It is sent after navigation starts.
                    sendBroadcast(Intent(this, PushTokenRegistrationBroadcastReceiver::class.java))
                }
                is ValuePropositionEffect.Declined -> {
                    viewModel.submitAction(ConsentEvent.LogScreenEvent)
                }
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(this.activityScope)
        setComposeContent {
            NewValuePropositionScreen(viewModel)
        }
    }

    // The screen is closed as soon as it is no longer visible.
    override fun onStop() {
        super.onStop()
        // This also runs when the accept navigation covers this screen.
        finish()
    }
}
