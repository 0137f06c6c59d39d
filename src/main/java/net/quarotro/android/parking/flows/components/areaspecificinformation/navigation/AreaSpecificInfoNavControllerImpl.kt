package net.quarotro.android.parking.flows.components.areaspecificinformation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import unnamed.AreaSpecificInfoArgs
import unnamed.AreaSpecificNavigator
import unnamed.ResultKey
import unnamed.encodePair
import unnamed.EventSink2
import unnamed.Sink
import unnamed.TypedNavigator
import unnamed.navResultsDispatcher

/**
 * The basic class representing AreaSpecificInformation navigation for ParkingFlow.
 *
 * @param resultSetter is responsible for passing the result back to the caller.
 */
class AreaSpecificInfoNavControllerImpl(
    private val resultSetter: EventSink2
) : AreaSpecificNavigator {

    /**
     * This is the composable that will register a new result handler for a specific
     * result key id.
     */
    @Composable
    fun setResultsHandler(
        resultKeyId: String,
        handler: (AreaSpecificNavigator.AreaNavTarget, ResultKey) -> Unit
    ) {
        // The dispatcher comes from the composition, so this composable must sit under whatever
        // provides it.
        val navResultsDispatcherImpl: NavResultsDispatcherImpl = navResultsDispatcher()
        // Registration reruns when the key, handler or dispatcher changes; an unstable handler
        // lambda re-registers on every recomposition.
        LaunchedEffect(
            resultKeyId,
            handler,
            navResultsDispatcherImpl,
        ) {
            // Results are matched by key id and must be of type AreaNavTarget to reach this
            // handler.
            navResultsDispatcherImpl.registerHandler(
                resultKeyId,
                handler,
                AreaSpecificNavigator.AreaNavTarget::class
            )
        }
    }

    /**
     * Pops back to the area specific info destination and sets the result.
     *
     * @param navigator the navigator to use for navigation.
     * @param resultKey the key used to identify the handler.
     * @param result the result to handle.
     */
    fun popToAreaSpecificInfo(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        result: AreaSpecificNavigator.AreaNavTarget,
    ) {
        // Pop before setting the result so the handler runs with the info screen back on top, not
        // the screen being left.
        navigator.popUpTo(AreaSpecificInfoArgs::class)
        resultSetter.dispatch(resultKey, result)
    }

    /**
     * Navigates to the area specific info screen.
     *
     * @param navigator A [Sink] of [AreaSpecificInfoArgs] to navigate to the area specific info screen.
     * @param resultKey The [ResultKey] key to set the result.
     * @param message The message to pass as a navigation argument.
     * @param stickerRequirement The [StickerRequirement] to pass the sticker requirement as a navigation argument
     */
    override fun navigateToAreaSpecificInfo(
        navigator: Sink<AreaSpecificInfoArgs>,
        resultKey: ResultKey,
        message: String,
        stickerRequirement: StickerRequirement
    ) {
        // The caller's key travels in the arguments in its encoded string form.
        val newKey = resultKey.encodePair()
        navigator.accept(
            AreaSpecificInfoArgs(
                resultKey = newKey,
                message = message,
                stickerRequirement = stickerRequirement
            )
        )
    }

}
