package net.quarotro.rally.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.rally.components.snackbar.RallySnackbarDuration
import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect
import net.quarotro.rally.components.snackbar.RallySnackbarResult
import net.quarotro.rally.components.snackbar.RallySnackbarType
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.SnackbarAction

class SnackbarController(
    private val scope: CoroutineScope,
    private val host: RallySnackbarHostState
) {
    fun showSnackbar(
        message: String,
        action: SnackbarAction? = null,
        type: RallySnackbarType = RallySnackbarType.DEFAULT,
        duration: RallySnackbarDuration = RallySnackbarDuration.Short,
        hapticEffect: RallySnackbarHapticEffect = RallySnackbarHapticEffect.SUCCESS
    ) {
        // Each call launches its own coroutine, so the snackbar is shown without blocking the
        // caller; ordering of several calls is left to the host.
        scope.launch {
            val result = host.showSnackbar(
                message = message,
                actionLabel = action?.actionLabel(),
                duration = duration,
                type = type,
                hapticEffect = hapticEffect
            )
            // The action is passed to the host only as its label, so a performed action triggers
            // nothing here.
            if (result == RallySnackbarResult.ActionPerformed && action != null) {
                // Nothing further is done when the action is performed
            }
        }
    }

    /**
     * A snackbar whose action is given by its label only (declared nowhere; its caller: the design catalogue's snackbar
     * page, which passes the typed label, type and haptic effect).
     */
    fun showSnackbar(
        message: String,
        actionLabel: String,
        type: RallySnackbarType,
        hapticEffect: RallySnackbarHapticEffect
    ) {
        scope.launch {
            host.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                type = type,
                hapticEffect = hapticEffect
            )
        }
    }

    /**
     * A default-type snackbar with [message] only (declared nowhere; its callers: the redesigned camera-park vehicle
     * list's toggled-plate snackbar, the corporate add-employee page, the debug clear action).
     */
    fun showDefaultSnackbar(message: String) {
        showSnackbar(message = message, type = RallySnackbarType.DEFAULT)
    }
}
