/*
 * Pairs a no-op success listener with a composable helper that fetches the Hilt ViewModelWrapper
 * scoped to the nearest ViewModelStoreOwner and returns its state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

// Success listener that ignores the result.
class ComposeViewModels : SuccessListener {

	override fun onSuccess(result: Any?) {}

	companion object {
		@JvmStatic
		@Composable
		fun rememberViewModel(): WrappedState {
			// Throws if composed outside any owner, since the view model would have nowhere to be
			// scoped.
			val current: ViewModelStoreOwner = LocalViewModelStoreOwner.current
				?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
			return hiltViewModel<ViewModelWrapper>(current).state
		}
	}
}
