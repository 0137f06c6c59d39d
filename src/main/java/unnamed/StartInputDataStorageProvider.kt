package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

public object StartInputDataStorageProvider {
	// The body was hiltViewModel's inlined code (the owner's Hilt factory and its default creation extras); the call
	// is written back in its source form, as InstanceWrapper2's readers get their instance.
	@Composable
	public fun composeViewModel(): ViewStateStore {
		val owner = LocalViewModelStoreOwner.current
			?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		return hiltViewModel<WrappedInstance>(owner).instance
	}
}
