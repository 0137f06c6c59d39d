package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The debug menu's sheet, opened from a provider row (ProviderClickAction): the provider's name
 * over its current context as the store reads it (KeyValueStore.fetchString); a tap on the context
 * copies it to the clipboard.
 */
@Composable
fun BottomSheetContent(
    configBehavior: KeyValueStore,
    providerName: MutableState<String>,
    clipboard: ClipboardManager,
    sheetState: MutableState<RallyBottomSheetEvent>,
) {
    val body = configBehavior.fetchString(providerName.value).orEmpty()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(providerName.value, style = TypographyLocals.LocalAppTypography.current.heading)
        Spacer(Modifier.height(16.dp))
        Text(
            body,
            style = TypographyLocals.LocalAppTypography.current.body,
            modifier = Modifier.clickable { clipboard.setText(AnnotatedString(body)) },
        )
    }
}
