/*
 * Draws a rounded, full-width banner whose background and content colours come from the palette's
 * banner colours for the given BannerType, with a text column and an optional close icon side by
 * side. The four wrappers at the end each fix one BannerType and forward everything else
 * unchanged. The closed flag is the only state, held per call site, and once it is set the banner
 * draws nothing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BannerType

/**
 * The rally banner (written from the design catalogue's banner page, its only caller): the type's container and
 * content colours from the palette's banner colours, the title, the body and the action's text; a closeable banner
 * has a close icon that hides it. A null title or body leaves that line out.
 */
@Composable
fun RallyBanner(type: BannerType, title: String?, body: String?, closeable: Boolean, actionText: String?) {
    // Held in remember, so the closed flag survives recomposition but starts false again if the
    // banner leaves composition and comes back; no parameter can reopen it.
    var closed by remember { mutableStateOf(false) }
    // Returning early emits no layout at all, so a closed banner takes up no space.
    if (closed) return
    val colors = LocalColorPalette.current.banner
    // The when covers every BannerType and pairs a container colour with its content colour; for
    // WARNING the row is filled with warningContainer while the text and close icon use
    // onWarningContainer.
    val (container, content) = when (type) {
        BannerType.INFO -> colors.infoContainer to colors.onInfoContainer
        BannerType.SUCCESS -> colors.successContainer to colors.onSuccessContainer
        BannerType.WARNING -> colors.warningContainer to colors.onWarningContainer
        BannerType.ERROR -> colors.errorContainer to colors.onErrorContainer
    }
    Row(
        Modifier.fillMaxWidth().background(container, RoundedCornerShape(8.dp)).padding(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the text column all the width the close icon leaves, so the icon stays
        // at the end at its own size.
        Column(Modifier.weight(1f)) {
            title?.let { Text(it, color = content, style = LocalAppTypography.current.titleSmall) }
            body?.let { Text(it, color = content, style = LocalAppTypography.current.bodyMedium) }
            // Unlike the title and body, the action text is dropped when blank as well as when
            // null, so "  " draws nothing.
            actionText?.takeIf { it.isNotBlank() }?.let {
                Text(it, Modifier.padding(top = 8.dp), color = content, style = LocalAppTypography.current.bodyEmphasisMedium)
            }
        }
        if (closeable) {
            // The click only sets local state; the caller is not told that the banner was closed.
            IconButton(onClick = { closed = true }) {
                Icon(painterResource(LocalIcons.current.closeLargeIcon), contentDescription = null, tint = content)
            }
        }
    }
}

/**
 * Each of these wrappers passes its arguments to RallyBanner in the same order, adding only the
 * type.
 */
@Composable
fun RallyInfoBanner(title: String?, body: String?, closeable: Boolean, actionText: String?) =
    RallyBanner(BannerType.INFO, title, body, closeable, actionText)

@Composable
fun RallySuccessBanner(title: String?, body: String?, closeable: Boolean, actionText: String?) =
    RallyBanner(BannerType.SUCCESS, title, body, closeable, actionText)

@Composable
fun RallyWarningBanner(title: String?, body: String?, closeable: Boolean, actionText: String?) =
    RallyBanner(BannerType.WARNING, title, body, closeable, actionText)

@Composable
fun RallyErrorBanner(title: String?, body: String?, closeable: Boolean, actionText: String?) =
    RallyBanner(BannerType.ERROR, title, body, closeable, actionText)
