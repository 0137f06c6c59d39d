/*
 * Connects a location search bar to focus handling and to a CombinedSearchViewModel. The outer
 * composable attaches a FocusRequester and a focus listener to the bar's modifier. Each time
 * expanded changes, it either requests focus or clears it. The inner composable takes the view
 * model from the current ViewModelStoreOwner unless one is passed in. It collects the model's
 * uiState with lifecycle awareness and hands the bar the search result and a localized hint.
 */
package net.quarotro.android.search.connector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import net.quarotro.android.combinedsearch.compose.viewmodels.CombinedSearchViewModel
import net.quarotro.android.search.ui.SearchLocationsSearchBar
import unnamed.SearchResourceIds
import unnamed.createViewModelFactory

@Composable
internal fun SearchLocationsSearchBarConnector(
    expanded: Boolean,
    searchActive: Boolean,
    onSheetDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The requester is remembered so that the same instance stays attached to the modifier across
    // recompositions.
    val bottomSheetFocusRequester = remember { FocusRequester() }
    // This holds the last focus state reported by onFocusChanged, which the effect below reads to
    // skip redundant requests.
    var focusState: Boolean by remember { mutableStateOf(false) }
    SearchBarWithViewModel(
        expanded = searchActive,
        onSheetDismiss = onSheetDismiss,
        modifier = modifier
            .focusRequester(bottomSheetFocusRequester)
            .onFocusChanged { focusState = it.isFocused },
    )

    val focusManager = LocalFocusManager.current
    // Moves the focus into the search bar when expanded and clears it when collapsed.
    LaunchedEffect(expanded) {
        // When expanded is true and the bar already has focus, or expanded is false and it has
        // none, neither branch matches and nothing happens.
        when {
            expanded && !focusState ->
                bottomSheetFocusRequester.requestFocus()

            // Passing true forces the focus to clear even if a focused child would otherwise keep
            // it.
            !expanded && focusState -> focusManager.clearFocus(true)
        }
    }
}

@Composable
internal fun SearchBarWithViewModel(
    expanded: Boolean,
    onSheetDismiss: () -> Unit,
    modifier: Modifier,
    // Resolved from the current ViewModelStoreOwner when not passed in.
    model: CombinedSearchViewModel = run {
        // Without an owner in the composition, this throws IllegalStateException with the message
        // below.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The model is cached in the owner's store, so recompositions under the same owner reuse
        // one instance and the factory runs only on first creation.
        viewModel<CombinedSearchViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = createViewModelFactory(viewModelStoreOwner),
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                // Owners that supply default creation extras pass them to the factory; all other
                // owners get empty extras.
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )
    },
) {
    // Collection pauses while the lifecycle is below STARTED, and the last collected state stays
    // in place until it resumes.
    val state by model.uiState.collectAsStateWithLifecycle()
    SearchLocationsSearchBar(
        hint = stringResource(SearchResourceIds.search_locations_bar_hint),
        expanded = expanded,
        onSheetDismiss = onSheetDismiss,
        modifier = modifier,
        searchResult = state.searchResult,
    )
}
