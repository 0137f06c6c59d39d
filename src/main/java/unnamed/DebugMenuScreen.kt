/*
 * Draws the debug menu: a scaffold with a collapsing top bar over the feature-flag list, plus a
 * modal bottom sheet for entering attestation text. DebugMenu keeps the sheet visibility and the
 * entered text as remembered state. It hands those same state objects to both the sheet and the
 * list content, so either one can open, close or edit them. buildToggleListItem turns one flag key
 * into a row whose click flips between its enable and disable callbacks.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.list.RallyListItem

object DebugMenuScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DebugMenu(
        viewModel: ChannelSelectionViewModel,
        configBehavior: KeyValueStore,
        onFeatureFlagsClick: () -> Unit,
        onStringFieldsClick: () -> Unit,
        onAttestationSecretClick: () -> Unit,
        attestationSecret: String,
        onRallySpectatorClick: () -> Unit,
        onBackPress: () -> Unit
    ) {
        // Starts as an empty map until the flow emits, and collection pauses while the lifecycle
        // is below started.
        val flags = viewModel.flow.collectAsStateWithLifecycle(persistentMapOf())

        // The sheet starts hidden, and dismissing it resets this to HIDDEN.
        val sheetState = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
        val enteredAttestationText = remember { mutableStateOf("") }

        val topBarState = rememberTopAppBarState()
        // This behavior's nestedScrollConnection is attached to the Scaffold below, so scrolling
        // the list collapses the top bar.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topBarState)

        val clipboard: ClipboardManager = LocalClipboardManager.current

        ModalBottomSheet(
            event = sheetState.value,
            isDismissible = true,
            isExpandable = true,
            onDismissRequest = { sheetState.value = RallyBottomSheetEvent.HIDDEN },
            content = {
                BottomSheetContent(
                    configBehavior,
                    enteredAttestationText,
                    clipboard,
                    sheetState
                )
            },
        )

        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                DevOptionsContent(scrollBehavior, onBackPress, 0).invoke(currentComposer, 0)
            },
        ) { padding ->
            FeatureFlagsScreenContent(
                onRallySpectatorClick,
                attestationSecret,
                onAttestationSecretClick,
                flags,
                viewModel,
                onFeatureFlagsClick,
                onStringFieldsClick,
                configBehavior,
                enteredAttestationText,
                sheetState
            ).invoke(padding, currentComposer, 0)
        }
    }

    @Composable
    fun buildToggleListItem(
        enabledChannelStateValue: ImmutableMap<String, String>,
        key: String,
        enabled: Boolean,
        onEnable: () -> Unit,
        onDisable: () -> Unit
    ): RallyListItem.Custom = RallyListItem.Custom(
        onClick = remember(enabled, onDisable, onEnable) {
            { if (enabled) onDisable() else onEnable() }
        },
        content = {
            EmployeeChannelSwitchItem(
                enabled, onDisable, onEnable, key, enabledChannelStateValue
            )
        }
    )

    /**
     * Orders by each Pair's first element read as Int?, with nulls first; e.g. (null, x) comes
     * before (1, y), which comes before (3, z). Any argument that is not a Pair with an Int or
     * null first throws ClassCastException.
     */
    class PairFirstComparator<T> : Comparator<Any?> {
        override fun compare(a: Any?, b: Any?): Int =
            compareValues((a as Pair<*, *>).first as Int?, (b as Pair<*, *>).first as Int?)
    }
}
