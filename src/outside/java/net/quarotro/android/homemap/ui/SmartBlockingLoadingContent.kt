/*
 * Builds the main container inside the blocking-loading scope, passing view model actions and the
 * current blocking-loading state to MainContainerContent.
 */
package net.quarotro.android.homemap.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel
import unnamed.BlockingLoadingUiState
import unnamed.HomeMapState
import unnamed.MapActions
import unnamed.SmartBlockingLoadingScope

@Composable
fun SmartBlockingLoadingScope.SmartBlockingLoadingContent(
    viewModel: HomeMapboxWrapperViewModel, mapState: HomeMapState, mapActions: MapActions, drawerState: DrawerState, uiState: MutableState<BlockingLoadingUiState>,
) {
    // The scope is tied to this composition, so a pending drawer open is cancelled if the content
    // leaves.
    val drawerScope = rememberCoroutineScope()
    // uiState.value is read here, so a new BlockingLoadingUiState recomposes this call with fresh
    // values.
    MainContainerContent(
        mapActions,
        mapState,
        viewModel.mapboxWrapper,
        drawerState,
        uiState.value.blockingLoadingItem,
        uiState.value.restartAppState,
        mapState.showSmartSession,
        { viewModel.onAddMop() },
        uiState.value.checkActiveSession,
        viewModel::onAddMop,
        { packageName, sessionId ->
            drawerScope.launch {
                // open() suspends while the drawer animates, which is why it is launched; the
                // package name and session id are not used.
                drawerState.open()
            }
        },
        viewModel::showBlockingLoading,
        null,
        null,
    )
}
