package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

@Composable
fun viewModel(): ComposeViewModel {
  // Fails fast with IllegalStateException when no owner is provided in composition.
  val owner = checkNotNull(LocalViewModelStoreOwner.current) {
    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
  }

  return viewModel(
    modelClass = ComposeViewModelHolder::class,
    viewModelStoreOwner = owner,
    key = ViewModelFactoryProvider.provideKey(owner),
    extras = if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    },
  ).viewModel
}
