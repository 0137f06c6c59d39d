/*
 * Renders a subscription package as a bordered card built from small composables, each reading one
 * part of SubscriptionPackage. PackageCard chooses the border from isCurrent and passes the inside
 * to PackageContent. The other composables draw the header row, the two notes, the content item
 * list, the top and bottom banners and the action button. Each optional part checks its nullable
 * field first and emits nothing, including its spacing, when that field is null.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.quarotro.android.subscriptions.repo.models.BannerType
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import androidx.compose.material3.Text

// Sample package with placeholder content.
private val previewSubscriptionPackage: SubscriptionPackage = SubscriptionPackage(
    name = "Great Package",
    type = "BASIC",
    header = SubscriptionHeader("Title", "Subtitle", "Short Note", "Current plan"),
    topBanner = SubscriptionBanner(title = "Plan renews on 1 Aug 2023", type = BannerType.INFO),
    bottomBanner = SubscriptionBanner(title = "You have cancelled your subscription and it will end on 30 Aug 2023", type = BannerType.WARNING),
    contentItems = listOf("item1", "Lorem ipsum dolor sit amet, mi scelerisque consectetuer tincidunt aliquam, pellentesque quis eros magnis faucibus, duis pretium faucibus", "item3"),
    action = SubscriptionAction(title = "Action title", type = SubscriptionActionType.SUBSCRIBE),
)

/**
 * Places a 24 dp icon tinted with the interactive color, a 4 dp gap and the text in one full-width
 * row; the text's weight gives it all remaining width, so long items wrap beside the icon.
 */
@Composable
fun IconWithText(text: String, modifier: Modifier = Modifier) {
    Row(modifier = Modifier.fillMaxWidth()) {
        val painter = PainterResolver.painter(LocalIcons.current.contentItem)
        val colorFilter = TintColorFilter(ContentColorLocal.current.interactive, 5)
        PainterImage(painter = painter, contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = colorFilter)
        SpacerComposables(Modifier.width(4.dp))
        Text(text = text, modifier = Modifier.weight(1f, true), color = ContentColorLocal.current.onSurface, style = LocalAppTypography.current.bodyMedium)
    }
}

@Composable
fun ContentItems(subscriptionPackage: SubscriptionPackage) {
    // Keeps list order and puts a 10 dp spacer only between neighbours: three items give two gaps,
    // one item none, and an empty list emits nothing.
    for ((index, item) in subscriptionPackage.contentItems.withIndex()) {
        if (index != 0) {
            SpacerComposables(Modifier.height(10.dp))
        }
        IconWithText(item, Modifier)
    }
}

/**
 * Emits nothing when the package has no action; the chosen button gets the caller's modifier.
 */
@Composable
fun ActionButton(subscriptionPackage: SubscriptionPackage, onAction: (SubscriptionPackage) -> Unit, modifier: Modifier = Modifier) {
    val action = subscriptionPackage.action
    if (action != null) {
        val label = action.title
        // The first six action types get a secondary button, the seventh a text button.
        when (action.type.ordinal) {
            0, 1, 2, 3, 4, 5 -> {
                // Both button kinds call onAction with the whole captured package, not just its
                // action.
                SecondaryButton(text = label, modifier = modifier, onClick = { onAction(subscriptionPackage) })
            }
            6 -> {
                TextButton(text = label, modifier = modifier, onClick = { onAction(subscriptionPackage) })
            }
            else -> {
                // Ordinals above 6 reach this branch and throw during composition.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}

/**
 * Shows the bottom banner with its 10 dp spacer above it; the spacer sits inside the null check,
 * so a missing banner leaves no gap.
 */
@Composable
fun PackageBanner(subscriptionPackage: SubscriptionPackage) {
    val banner = subscriptionPackage.bottomBanner
    if (banner != null) {
        SpacerComposables(Modifier.height(10.dp))
        val type2 = banner.type
        when (type2) {
            BannerType.INFO -> {
                InfoBanner(banner.title)
            }
            BannerType.WARNING -> {
                WarningBanner(banner.title)
            }
            BannerType.ERROR -> {
                ErrorBanner(banner.title)
            }
        }
    }
}

/**
 * Shows header.note, not the subtitle, in the secondary color and bodySmall style with 4 dp top
 * padding.
 */
@Composable
fun SubtitleText(subscriptionPackage: SubscriptionPackage) {
    val note = subscriptionPackage.header.note
    if (note != null) {
        Text(text = note, modifier = Modifier.padding(top = 4.dp), color = ContentColorLocal.current.secondary, style = LocalAppTypography.current.bodySmall)
    }
}

/**
 * Shows header.subtitle in the interactive color and bodyEmphasisMedium style with 4 dp top
 * padding, only when it is non-null.
 */
@Composable
fun ShortNoteText(subscriptionPackage: SubscriptionPackage) {
    val subtitle = subscriptionPackage.header.subtitle
    if (subtitle != null) {
        Text(text = subtitle, modifier = Modifier.padding(top = 4.dp), color = ContentColorLocal.current.interactive, style = LocalAppTypography.current.bodyEmphasisMedium)
    }
}

/**
 * Uses the same type-to-banner mapping as PackageBanner, but puts its 8 dp spacer after the banner
 * to separate it from the content below.
 */
@Composable
fun SecondaryBanner(subscriptionPackage: SubscriptionPackage) {
    val banner = subscriptionPackage.topBanner
    if (banner != null) {
        when (banner.type) {
            BannerType.INFO -> {
                InfoBanner(banner.title)
            }
            BannerType.WARNING -> {
                WarningBanner(banner.title)
            }
            BannerType.ERROR -> {
                ErrorBanner(banner.title)
            }
        }
        SpacerComposables(Modifier.height(8.dp))
    }
}

@Composable
fun PackageCard(subscriptionPackage: SubscriptionPackage, onAction: (SubscriptionPackage) -> Unit, modifier: Modifier = Modifier) {
    val isCurrent = subscriptionPackage.isCurrent
    // A current package gets a 3 dp border in the interactive color, and any other package gets a
    // 1 dp border in the secondary color.
    val f = if (isCurrent) 3.dp else 1.dp
    val color = if (isCurrent) ContentColorLocal.current.interactive else ContentColorLocal.current.secondary
    val borderStroke = BorderStroke(f, color)
    ContentSurface(
        shape = ShapeFactory.roundedCorners(16),
        colors = CardsSpacingFactory.colors(ContentColorLocal.current.onInteractive),
        border = borderStroke,
    ) {
        PackageContent(subscriptionPackage, onAction)
    }
}

@Composable
fun PackageHeader(subscriptionPackage: SubscriptionPackage) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The title's weight fills the row, leaving the badge at its natural width on the right;
        // the badge and its 8 dp gap appear only when badge is non-null, always as POSITIVE.
        Text(text = subscriptionPackage.header.title, modifier = Modifier.weight(1f, true), color = ContentColorLocal.current.onSurface, style = LocalAppTypography.current.titleSmall)
        val badge = subscriptionPackage.header.badge
        if (badge != null) {
            SpacerComposables(Modifier.width(8.dp))
            BadgeComposer.Badge(badge, BadgeType.POSITIVE)
        }
    }
}
