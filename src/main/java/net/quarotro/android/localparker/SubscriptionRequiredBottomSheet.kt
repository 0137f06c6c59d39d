/*
 * Shows the subscription-required destination as a StartParkingPrompt. Its three actions are
 * lambda objects that combine a Hilt view model, the provided callbacks and one of the onConfirm,
 * onRetry or onCancel hooks. When callbacksProvider returns null, the error is logged and onCancel
 * runs without resolving the view model or showing the prompt.
 */
package net.quarotro.android.localparker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.foundation.layout.ColumnScope
import unnamed.CancelSubscriptionLambda
import unnamed.CombinedActionLambda
import unnamed.ConfirmSubscriptionLambda
import unnamed.LocalParkerCallbacks
import androidx.navigation.NavBackStackEntry
import unnamed.StartParkingPrompt
import unnamed.SubscriptionRequiredViewModel
import timber.log.Timber

class SubscriptionRequiredBottomSheet(
    private val callbacksProvider: @Composable () -> LocalParkerCallbacks?,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onRetry: () -> Unit
) {
    @Composable
    fun ColumnScope.RequireSubscriptionDestinationContent(navBackStackEntry: NavBackStackEntry) {
        val callbacks = callbacksProvider()
        if (callbacks == null) {
            Timber.e("LocalParkerSubscriptionRequiredCallbacks is not provided, cancelling dialog.")
            onCancel()
        } else {
            // The owner is resolved only inside this branch, so a missing owner throws only when
            // callbacks exist.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val localId: SubscriptionRequiredViewModel = hiltViewModel(viewModelStoreOwner)
            // The Unit key means onDismiss runs once when the prompt first enters composition,
            // before any button is pressed.
            LaunchedEffect(Unit) {
                localId.onDismiss()
            }

            // Each lambda is keyed on the hook it wraps, along with the view model and callbacks.
            // It is recreated only when one of those identities changes.
            val alreadyHaveLocalParker = remember(localId, callbacks, onConfirm) {
                ConfirmSubscriptionLambda(
                    localId,
                    callbacks,
                    onConfirm
                )
            }
            val tryAgain = remember(localId, callbacks, onRetry) {
                CombinedActionLambda(localId, callbacks, onRetry)
            }

            val cancel = remember(localId, callbacks, onCancel) {
                CancelSubscriptionLambda(localId, callbacks, onCancel)
            }

            // Starting parking goes to the confirm lambda, declining to the retry lambda, and
            // closing to the cancel lambda. No modifier is passed.
            StartParkingPrompt(
                modifier = null,
                onStartParking = alreadyHaveLocalParker,
                onDoNotStartParking = tryAgain,
                onClose = cancel
            )
        }
    }
}
