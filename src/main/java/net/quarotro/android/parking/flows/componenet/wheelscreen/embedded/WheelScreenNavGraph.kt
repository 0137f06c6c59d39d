/*
 * Builds the navigation destination content for the wheel screen. A launched effect loads the
 * handlers into remembered state, and nothing is drawn until they arrive. Once handlers exist, it
 * resolves a Hilt view model scoped to the current view model store owner. It gives that view
 * model a factory for the loaded handlers, then draws WheelScreen with the dialog callbacks and
 * the view model's page handler.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.embedded

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.WheelScreen
import unnamed.ParkingDialogCallbacks
import unnamed.TextFormatter2
import unnamed.WheelScreenController
import unnamed.WheelScreenHandlers

public fun wheelScreen(
    handlersLoader: @Composable () -> (suspend () -> WheelScreenHandlers?),
    onHandlersMissing: () -> Unit,
    dialogCallbacks: @Composable () -> ParkingDialogCallbacks,
    textFormatter: TextFormatter2?
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        val loadHandlers = handlersLoader()
        val handlersState = remember { mutableStateOf<WheelScreenHandlers?>(null) }

        LaunchedEffect(loadHandlers) {
            // The loader lambda is the effect key, so this load runs again whenever handlersLoader
            // returns a different lambda.
            val wheelScreenHandlers = loadHandlers()
            // A null result is reported through onHandlersMissing but still stored, so the screen
            // body stays empty.
            if (wheelScreenHandlers == null)
                onHandlersMissing()
            handlersState.value = wheelScreenHandlers
        }

        val value = handlersState.value
        if (value != null) {
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }

            val wheelScreenController = hiltViewModel<WheelScreenController>(viewModelStoreOwner = current)
            // The lambda reads the state when it is invoked rather than capturing value, so the
            // initializer sees whatever handlers are loaded at that moment.
            val inputFactory = { handlersState.value!! }
            val scope = wheelScreenController.inputServiceLocator

            // The input factory is only set once per view model
            if (scope.initializer == null) {
                scope.initializer = inputFactory
            }

            val parkingDialogCallbacks = dialogCallbacks()
            val wheelPageHandler = wheelScreenController.handlerProvider.get()

            WheelScreen(
                parkingDialogCallbacks,
                wheelPageHandler,
                false,
                false,
                textFormatter = textFormatter
            )
        }
    }
