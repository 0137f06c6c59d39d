/*
 * Resolves the StateHolderViewModel for the current composition and returns its held state, using
 * the current ViewModelStoreOwner and a Hilt factory built for that owner.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

fun obtainHeldState(composer: Composer?): HeldState {
    // checkNotNull throws IllegalStateException with this message when no owner is present.
    val viewModelStoreOwner = checkNotNull(unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = unnamed.ComposeCalls.createHiltViewModelFactory(viewModelStoreOwner, composer)
    // Owners without default extras fall back to empty creation extras
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // The cast throws ClassCastException if ViewModels.get returns another type.
    return (ViewModels.get(StateHolderViewModel::class, viewModelStoreOwner, factory, extras, composer) as StateHolderViewModel).state
}
