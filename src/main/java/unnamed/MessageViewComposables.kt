package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

// Declared nowhere; written from its one caller, the US map content sheet's content (USMapContentSheetContent), which
// hands it the view model's MessageViewState and the button's action chosen by the content type.
object MessageViewComposables {
    /**
     * The sheet's message in place of the list: the title, the message, the action button (when an action is given)
     * and the dismiss button (when the state has a dismiss tap).
     */
    @JvmStatic
    @Composable
    fun MessageView(messageViewState: MessageViewState, onActionButtonTap: (() -> Unit)?, modifier: Modifier?) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(AppDimensions.spacing.regular),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.spacing.regular),
        ) {
            Text(stringResource(messageViewState.title), style = ProviderHolder2.provider.current.titleExtraSmall)
            Text(stringResource(messageViewState.message))
            if (onActionButtonTap != null) {
                Button(onClick = onActionButtonTap, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(messageViewState.actionButtonText))
                }
            }
            messageViewState.dismissButtonTap?.let { dismiss ->
                TextButton(onClick = dismiss, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(messageViewState.dismissButtonText))
                }
            }
        }
    }
}
