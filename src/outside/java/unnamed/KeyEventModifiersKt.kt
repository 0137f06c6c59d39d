/*
 * Both modifiers attach a PairedCallbackElement, each filling one of its two callback slots and
 * leaving the other null: the regular slot for onKeyEvent and the preview slot for
 * onPreviewKeyEvent.
 */
package unnamed

import androidx.compose.ui.Modifier

fun Modifier.onKeyEvent(onEvent: (KeyEventWrapper) -> Boolean): Modifier = this.then(PairedCallbackElement(
    inputCallback = onEvent,
    previewInputCallback = null
))

fun Modifier.onPreviewKeyEvent(onPreviewEvent: (KeyEventWrapper) -> Boolean): Modifier = this.then(PairedCallbackElement(
    inputCallback = null,
    previewInputCallback = onPreviewEvent
))
