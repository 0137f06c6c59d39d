/*
 * Deep-link entry screen for the French withdrawal step that shows its Compose content and turns
 * the view model's TermsEffect stream into navigation. Only the three FrenchWithdrawal effects are
 * acted on, and every other effect falls into the empty branch and is ignored. Each handled branch
 * ends with finish(), so this screen leaves the back stack once it has navigated.
 */
package net.quarotro.android.termsandconditions.mvi.ui.frenchwithdrawal

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.deeplinkdispatch.DeepLink
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsViewModel
import net.quarotro.android.termsandconditions.mvi.ui.TermsEffect
import unnamed.BaseComposeActivity
import unnamed.FrenchWithdrawalScreenContent
import unnamed.Logger2

@DeepLink("quarotro://app/franceWithdrawal")
class FrenchWithdrawalActivity : BaseComposeActivity() {

    /**
     * Activity-scoped view model whose effects flow drives every navigation branch below.
     */
    val viewModel: TermsAndConditionsViewModel by viewModels()

    /**
     * It is lateinit, so injection must happen before the first effect is handled.
     */
    @Inject
    lateinit var appNavigationManager: AppNavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle navigation effects only while the screen is at least started.
        viewModel.effects.onEach { effect ->
            when (effect) {
                is TermsEffect.FrenchWithdrawalNavigateToNextMFVAction -> {
                    // navigate reports false when the link is not handled, and the failure is only
                    // logged before the code carries on.
                    val navigated = appNavigationManager.navigate(
                        this,
                        Uri.parse(effect.nextAction)
                    )

                    if (!navigated) {
                        Logger2.forest.debugMessage("TermsAndConditionsFragment.handleEffect failed navigating to: ${effect.nextAction}")
                    }
                    // This runs whether or not the first navigation succeeded, so the value
                    // proposition screen is always opened after the MFV action.
                    val navigated2 = appNavigationManager.navigate(
                        this,
                        Uri.parse("quarotro://app/valueproposition")
                    )

                    if (!navigated2) {
                        Logger2.forest.debugMessage("TermsAndConditionsFragment.handleEffect failed navigating to: quarotro://app/valueproposition")
                    }
                    finish()
                }

                is TermsEffect.FrenchWithdrawalToNextScreen -> {
                    // Going forward needs no new destination, so finishing returns to whatever
                    // lies beneath.
                    finish()
                }

                is TermsEffect.FrenchWithdrawalToPreviousScreen -> {
                    // Unlike the MFV branch, the result of navigate is not checked here.
                    appNavigationManager.navigate(this, Uri.parse("quarotro://navigate/login"))
                    finish()
                }

                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(lifecycleScope)

        // The content is set after effect collection is wired up.
        setContent {
            FrenchWithdrawalScreenContent(this).invoke(currentComposer, 0)
        }
    }
}
