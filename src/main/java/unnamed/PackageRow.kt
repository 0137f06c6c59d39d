/*
 * Draws one subscription package as a full-width column: the header's title, then each optional
 * header part, banner and action only when it is non-null. PackageBanner maps a banner's type to
 * one of three banner composables.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.subscriptions.repo.models.BannerType
import net.quarotro.rally.components.PrimaryButton

/**
 * One plan of the subscriptions list (PlanList): its badge, title, subtitle and note, its banners around the content
 * items, and its action's button when it offers one (a tap hands the package to onAction).
 */
@Composable
fun PackageRow(
    item: SubscriptionPackage,
    onAction: (SubscriptionPackage) -> Unit,
    modifier: Modifier?,
) {
    val colors = LocalColorPalette.current
    val typography = LocalAppTypography.current
    // A null modifier falls back to a plain Modifier. fillMaxWidth is added after the caller's
    // modifier, so the row always fills the width.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        item.header.badge?.let { Text(it, style = typography.caption, color = colors.textLink) }
        Text(item.header.title, style = typography.title, color = colors.textPrimary)
        item.header.subtitle?.let { Text(it, style = typography.subtitle, color = colors.textPrimary) }
        item.header.note?.let { Text(it, style = typography.caption, color = colors.textSecondary) }
        item.topBanner?.let { PackageBanner(it) }
        // Each content line gets 4dp top padding. An empty list draws nothing between the banners.
        item.contentItems.forEach { line ->
            Text(line, modifier = Modifier.padding(top = 4.dp), style = typography.body, color = colors.textPrimary)
        }
        item.bottomBanner?.let { PackageBanner(it) }
        // The tap hands the whole package to onAction, not just its action.
        item.action?.let { action ->
            PrimaryButton(
                text = action.title,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                onClick = { onAction(item) },
            )
        }
    }
}

@Composable
private fun PackageBanner(banner: Banner) {
    val modifier = Modifier.padding(top = 8.dp)
    // The when must cover every BannerType, with one branch per type. Each banner gets 8dp top
    // padding and shows only its title as the body.
    when (banner.type) {
        BannerType.INFO -> InfoBanner(modifier = modifier, body = banner.title)
        BannerType.WARNING -> WarningBanner(modifier = modifier, body = banner.title)
        BannerType.ERROR -> ErrorBanner(modifier = modifier, body = banner.title)
    }
}
