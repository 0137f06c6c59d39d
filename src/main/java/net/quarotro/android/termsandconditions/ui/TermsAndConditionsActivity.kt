/*
 * Screen opened by the deep link that reports a first view to its view model, reacts to the view
 * model's one-shot effects by navigating, and renders the Compose screen bound to that same view
 * model. Effects flow from the view model through the navigation manager, and most branches end
 * the activity with finish(). Effect collection runs only while the activity is at least STARTED,
 * so effects are handled only while the screen is visible.
 */
package net.quarotro.android.termsandconditions.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.airbnb.deeplinkdispatch.DeepLink
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsAction
import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsViewModel
import net.quarotro.android.termsandconditions.mvi.ui.TermsEffect
import androidx.lifecycle.lifecycleScope
import unnamed.DeepLink2
import unnamed.InjectableActivity2
import unnamed.PdfRoutes
import unnamed.KeyValueStore
import unnamed.setComposeContent
import unnamed.Logger2

@DeepLink("quarotro://app/terms")
class TermsAndConditionsActivity : InjectableActivity2() {

    internal val viewModel by viewModels<TermsAndConditionsViewModel>()

    /**
     * Must be assigned before any effect is handled, because reading a lateinit property that was
     * never set throws UninitializedPropertyAccessException.
     */
    lateinit var configBehavior: KeyValueStore

    /**
     * Used by every navigating effect branch, so it has the same assignment requirement as the
     * store above.
     */
    lateinit var appNavigationManager: AppNavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The seen action is sent only on a first creation; effects are collected and the screen is
        // set on every creation, a recreation with saved state included.
        if (savedInstanceState == null) {
            viewModel.submitAction(TermsAndConditionsAction.TermsScreenSeen)
        }
        // flowWithLifecycle stops collecting when the activity drops below STARTED and resumes
        // when it returns there, and launchIn on lifecycleScope cancels the collection when the
        // activity is destroyed.
        viewModel
            .effects
            .onEach { effect ->
                when (effect) {
                    TermsEffect.TermsNavigateToLogin -> {
                        appNavigationManager.navigate(
                            this@TermsAndConditionsActivity,
                            "quarotro://navigate/login".toUri(),
                        )
                        finish()
                    }
                    is TermsEffect.TermsNavigateToNextMFVAction -> {
                        // Both navigations are attempted in order even if the first fails; a null
                        // nextAction passes a null Uri. Failures are only logged, and the activity
                        // finishes either way.
                        if (
                            !appNavigationManager.navigate(
                                this@TermsAndConditionsActivity,
                                effect.nextAction?.toUri(),
                            )
                        ) {
                            Logger2.forest.debugMessage(
                                "TermsAndConditionsFragment.handleEffect failed navigating to: ${effect.nextAction}"
                            )
                        }
                        if (
                            !appNavigationManager.navigate(
                                this@TermsAndConditionsActivity,
                                "quarotro://app/valueproposition".toUri(),
                            )
                        ) {
                            Logger2.forest.debugMessage(
                                "TermsAndConditionsFragment.handleEffect failed navigating to: quarotro://app/valueproposition"
                            )
                        }
                        finish()
                    }
                    is TermsEffect.TermsNavigateToPdf -> {
                        // This branch does not call finish(), so this screen stays on the back
                        // stack behind the PDF.
                        val url = PdfRoutes.forType(effect.pdfType)

                        appNavigationManager.navigate(DeepLink2(url))
                    }
                    is TermsEffect.TermsNavigateToNextRegisterAction -> {
                        // Only closes this screen and starts no navigation of its own.
                        finish()
                    }
                    TermsEffect.TermsNavigateToWithdrawalScreen -> {
                        appNavigationManager.navigate(
                            DeepLink2(
                                "quarotro://app/franceWithdrawal".toUri().buildUpon().build()
                            )
                        )
                        finish()
                    }
                    else -> {}
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope) // Use Activity Scope

        // Content is set after effect collection is launched, on every creation, including
        // recreation.
        setComposeContent {
            TermsAndConditionsScreen(viewModel = viewModel)
        }
    }
}
