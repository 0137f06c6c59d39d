package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The history's account row content (AccountSection in activity/accountfilter/AccountFilterScreenKt.kt): the
 * account's kind and, when it has one, its payment line. Written from its caller.
 */
@Composable
fun AccountSelectedInfo(item: AccountItem) {
    Column {
        Text(text = item.description.orEmpty(), style = LocalAppTypography.current.bodyMedium)
        item.attribute?.let { Text(text = it, color = LocalColorPalette.current.textSecondary) }
    }
}
