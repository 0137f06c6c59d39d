package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One bullet of the upsell's C page (UpsellVariantCContent): the check bullet (ic_bullet_check, decorative) beside the
 * caption. Written from that caller. src/outside's UpsellComponents.kt (another version of the upsell screen) holds
 * the same row as its private BulletPoint(text).
 */
@Composable
fun UpsellListItem(caption: String) {
    Row {
        Icon(
            painter = painterResource(R.drawable.ic_bullet_check),
            contentDescription = null,
            tint = LocalColorPalette.current.iconTint,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = caption,
            color = LocalColorPalette.current.bodyTextColor,
            style = LocalAppTypography.current.regularBodyText2,
        )
    }
}
