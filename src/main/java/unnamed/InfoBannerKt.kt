/*
 * Picks one of three banners by InfoMessage style. It passes on the title, passes the description
 * as the body, and widens the caller's modifier to full width.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.payments.core.models.InfoMessage

/**
 * A full-width message banner whose look depends on [bannerStyle].
 */
@Composable
fun InfoBanner(
    title: String,
    description: String,
    bannerStyle: InfoMessage.Style,
    modifier: Modifier = Modifier,
) =
    when (bannerStyle) {
        // Each branch adds fillMaxWidth to the caller's modifier, so the banner spans its parent
        // whatever modifier is passed in.
        InfoMessage.Style.ERROR -> {
            ErrorBanner(
                title = title,
                body = description,
                modifier = modifier.fillMaxWidth(),
            )
        }
        InfoMessage.Style.WARNING -> {
            WarningBanner(
                title = title,
                body = description,
                modifier = modifier.fillMaxWidth(),
            )
        }
        InfoMessage.Style.INFO -> {
            // This call names body rather than description, so it resolves to another InfoBanner
            // overload instead of recursing into this one.
            InfoBanner(
                title = title,
                body = description,
                modifier = modifier.fillMaxWidth(),
            )
        }
    }
