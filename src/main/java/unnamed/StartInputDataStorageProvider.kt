package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.CreationExtras

public object StartInputDataStorageProvider {
	@Composable
	public fun composeViewModel(): ViewStateStore {
		val owner = LocalViewModelStoreOwner.current
			?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val factory: ViewModelProvider.Factory? = null
		// Uses the owner's default creation extras only when it provides a default factory;
		// otherwise the extras are empty.
		val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
		return viewModel(WrappedInstance::class, owner, null, factory, extras).instance
	}
}
