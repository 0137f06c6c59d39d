/*
 * Shows the initial-choice destination as an InitialChoiceDialog. Its two actions are lambda
 * objects built from a Hilt view model, the callbacks supplied by callbacksProvider and the
 * onConfirm hook. When the provider yields no callbacks, the error is logged and onCancel runs
 * instead of showing the dialog.
 */
package net.quarotro.android.localparker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.foundation.layout.ColumnScope
import unnamed.ConfirmInitialChoiceLambda
import unnamed.ConfirmInitialChoiceLambdaIndexed
import unnamed.InitialChoiceDialog
import unnamed.LocalParkerCallbacks
import androidx.navigation.NavBackStackEntry
import unnamed.TrackingDelegate
import timber.log.Timber

class InitialChoiceBottomSheet(
    private val callbacksProvider: @Composable () -> LocalParkerCallbacks?,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) {
    @Composable
    fun ColumnScope.InitialChoiceDestinationContent(navBackStackEntry: NavBackStackEntry) {

        val callbacks = callbacksProvider()

        // checkNotNull throws IllegalStateException with this message when no owner is present.
        // This happens before callbacks are checked, so it throws even when callbacks are null.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Scoping to this owner returns the same view model instance across recompositions while
        // the owner lives.
        val viewModel: TrackingDelegate = hiltViewModel(viewModelStoreOwner)

        if (callbacks == null) {
            Timber.e("LocalParkerInitialChoiceCallbacks is not provided, cancelling dialog.")
            onCancel()
        } else {
            // The Unit key runs this once when the branch enters composition. It does not run
            // again on recomposition, only if the branch leaves and re-enters.
            LaunchedEffect(Unit) {
                viewModel.onConfirm()
            }

            // These keys rebuild the lambda only when the view model, callbacks or onConfirm
            // change identity. Otherwise the dialog gets the same instance on each recomposition.
            val confirmNoAction = remember(viewModel, callbacks, onConfirm) {
                ConfirmInitialChoiceLambda(viewModel, callbacks, onConfirm)
            }
            // Both actions of the dialog finish through the same callback.
            val confirmNoActionNoIndex = remember(viewModel, callbacks, onConfirm) {
                ConfirmInitialChoiceLambdaIndexed(viewModel, callbacks,
                    onConfirm,
                    0
                )
            }
            InitialChoiceDialog(
                bottomSheetScope = null,
                confirmStartParking = confirmNoAction,
                dismiss = confirmNoActionNoIndex
            )
        }
    }
}
