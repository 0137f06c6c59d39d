// Stand-in for androidx.compose.material.navigation.BottomSheetNavigator (Compose material-navigation, served
// only by Google's Maven, not by Maven Central): a navigation Navigator whose destinations show their content in
// a material ModalBottomSheetLayout; the sheet opens when a destination is pushed and the entry is popped when
// the sheet is hidden (swiped away or scrim tapped).
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

@Navigator.Name("bottomSheet")
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) :
    Navigator<BottomSheetNavigator.Destination>() {

    private var attachedState by mutableStateOf<NavigatorState?>(null)

    private val entries: StateFlow<List<NavBackStackEntry>>
        get() = attachedState?.backStack ?: MutableStateFlow(emptyList())

    /** The content of the modal sheet: the topmost sheet entry, or nothing while none is on the back stack. */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val holder = rememberSaveableStateHolder()
        val backStack by remember(attachedState) { entries }.collectAsState()
        val top = backStack.lastOrNull()
        LaunchedEffect(top) {
            if (top == null) {
                sheetState.hide()
                return@LaunchedEffect
            }
            try {
                sheetState.show()
            } catch (e: CancellationException) {
                // A drag interrupts the opening animation; the sheet then settles where the user leaves it.
            }
            snapshotFlow { sheetState.currentValue }.first { it == ModalBottomSheetValue.Hidden }
            val state = attachedState
            if (state != null && top in state.backStack.value) state.pop(top, false)
        }
        if (top != null) {
            val destination = top.destination as Destination
            top.LocalOwnersProvider(holder) { destination.content(this, top) }
        }
    }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attachedState = state
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** A destination shown in the modal sheet. */
    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow
}
