/*
 * Shows a popup for a PopupContentModel. Mastercard Sonic content fires the cancel callback and
 * opens a full-screen dialog. Loading and message states are turned into a UiMessageState and
 * drawn by FullScreenPopup. onDone is the finish or dismiss action on either path.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.UiMessageState

object PopupComposables {
    @Composable
    fun ShowPopup(
        state: PopupContentModel,
        onDone: () -> Unit,
        onClickCancel: () -> Unit = {},
    ) {
        when (state) {
            is PopupContentModel.Content.MastercardSonic -> {
                // Called from the composable body, so this runs on every composition of this
                // branch, not once per popup.
                onClickCancel()
                showFullScreenDialog(
                    onFinish = onDone,
                )
            }
            else -> {
                val uiMessage = when (state) {
                    // This can never happen, but the type checker cannot prove it
                    is PopupContentModel.Content.MastercardSonic -> {
                        error("Mastercard Sonic should not be shown in a Rally popup")
                    }
                    is PopupContentModel.Loading -> {
                        UiMessageState.Loading(state.message)
                    }
                    is PopupContentModel.Content.Message -> {
                        // The text falls back from the literal message to the string resource,
                        // then to an empty string when neither is set.
                        val message = state.message
                            ?: state.messageRes?.let { stringRes(it) } ?: ""

                        // trailingContent is null unless lpnInfo is present.
                        UiMessageState.Message(
                            message = message,
                            type = state.type,
                            trailingContent = state.lpnInfo?.composable(),
                        )
                    }
                }
                FullScreenPopup(
                    state = uiMessage,
                    onDismiss = onDone,
                )
            }
        }
    }
}
