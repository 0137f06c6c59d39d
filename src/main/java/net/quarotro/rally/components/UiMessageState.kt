package net.quarotro.rally.components

import androidx.compose.runtime.Composable

/**
 * Tracks the rendering state of a UI message.
 */
sealed class UiMessageState {
    /**
     * Shown while work is in progress; carries only the text to display.
     */
    data class Loading(val message: String) : UiMessageState()
    data class Message(
        val message: String,
        val type: PopupType,
        val trailingContent: @Composable (() -> Unit)?
    ) : UiMessageState()
}
