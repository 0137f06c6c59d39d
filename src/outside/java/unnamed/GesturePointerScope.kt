package unnamed

import androidx.compose.ui.unit.Density

/**
 * Adds the view configuration and the long-press timeout to Density, so gesture code can convert
 * units in the same scope.
 */
interface PointerEvent2Scope : Density {

    val viewConfiguration: ViewConfiguration2

    /**
     * Runs [block] in its own [PointerEventHandleCoroutine].  The return value of [block] is the return value of this function.
     */
    suspend fun <R> runPointerEventScope(block: suspend PointerEventHandleCoroutine.() -> R): R

    val longPressTimeoutMillis: Long
}
