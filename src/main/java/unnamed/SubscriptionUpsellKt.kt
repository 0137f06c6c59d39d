/*
 * Renders a subscription upsell screen in Compose. SubscriptionUpsell places the scrollable
 * package content above a proceed button and a decline button. SubscriptionPackageContent fills
 * that content from top to bottom with an illustration, a title, an optional subtitle, a price
 * row, a price note, a divider and the feature lines from SubscriptionPackageFeatures. The
 * package's free-trial flag sets both the price styling and the proceed caption. The
 * illustration's measured height is kept in remembered state, and that state decides on later
 * recompositions whether the illustration is visible.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.quarotro.android.subscriptions.ui.createPackage
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.PrimaryButton

private val samplePackage = createPackage("Sample Plan", "SEK 49/month")

@Composable
fun SubscriptionPackageContent(
    subscriptionPackage: SubscriptionPackage,
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String?,
    modifier: Modifier
) {
    Column(modifier.verticalScroll(rememberScrollState())) {
        // The height starts at 0.dp, and 0.dp ≤ 100.dp, so outside inspection mode the icon is
        // transparent until its first size report shows that it has more room.
        val iconHeight = remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        val minIconHeight = 100.dp
        // In inspection mode the alpha check is skipped, so the icon is always fully opaque there.
        val isInspectionMode = LocalInspectionMode.current
        Image(
            painterResource(iconRes),
            null,
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .onSizeChanged { size -> iconHeight.value = with(density) { size.height.toDp() } }
                // Hide the icon when there is too little room for it.
                .alpha(if (!isInspectionMode && iconHeight.value <= minIconHeight) 0f else 1f),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(32.dp))
        Text(title, color = LocalColorPalette.current.textPrimary, style = LocalAppTypography.current.heading)
        Spacer(Modifier.height(16.dp))
        // When the subtitle is null, both its text and its 16.dp spacer are left out.
        if (subtitle != null) {
            Text(subtitle, color = LocalColorPalette.current.textPrimary, style = LocalAppTypography.current.body)
            Spacer(Modifier.height(16.dp))
        }
        // The package's price is its header's subtitle, its price note the header's note.
        val header = subscriptionPackage.header
        val isFreeTrial = subscriptionPackage.isFreeTrial
        val price = header.subtitle
        // The whole price row, including the free-trial prefix, appears only when the header has a
        // subtitle, so a free trial without a price shows no prefix either.
        if (price != null) {
            Row(Modifier.padding(top = 8.dp)) {
                // For a free trial, the prefix comes first and the regular price is struck through
                // after it.
                if (isFreeTrial) {
                    Text(
                        stringResource(R.string.b2cs_subscribe_to_park_free_trial_price_prefix) + " ",
                        color = LocalColorPalette.current.textLink,
                        style = LocalAppTypography.current.title
                    )
                }
                Text(
                    price,
                    color = LocalColorPalette.current.textLink,
                    style = LocalAppTypography.current.title.copy(
                        textDecoration = if (isFreeTrial) TextDecoration.LineThrough else null
                    )
                )
            }
        }
        val priceNote = header.note
        // A null note adds nothing, not even padding.
        if (priceNote != null) {
            Text(
                priceNote,
                Modifier.padding(top = 4.dp),
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.caption
            )
        }
        SectionDivider(Modifier.padding(vertical = 8.dp))
        SubscriptionPackageFeatures(subscriptionPackage)
    }
}

/**
 * The default title formats the upsell title string with the package header's title, and the
 * default icon comes from the current illustration set.
 */
@Composable
fun SubscriptionUpsell(
    subscriptionPackage: SubscriptionPackage,
    onProceed: (SubscriptionPackage) -> Unit,
    onDecline: () -> Unit,
    modifier: Modifier,
    @DrawableRes iconRes: Int = LocalRallyIllustrations.current.pricingPlan,
    title: String = stringResource(R.string.b2cs_upsell_title, subscriptionPackage.header.title),
    subtitle: String? = null,
    @StringRes declineCaptionRes: Int = R.string.b2cs_upsell_decline_button_caption
) {
    Column(modifier) {
        // The content takes weight 1f, so it fills all the height the buttons leave free and
        // scrolls inside that space, while the buttons stay at the bottom.
        SubscriptionPackageContent(
            subscriptionPackage,
            iconRes,
            title,
            subtitle,
            Modifier.weight(1f)
        )
        val buttonModifier = Modifier.padding(top = 8.dp)
        // The proceed caption follows the same free-trial flag that strikes through the price in
        // the content.
        val proceedCaption = if (subscriptionPackage.isFreeTrial) {
            stringResource(R.string.b2cs_subscribe_to_park_free_trial_action)
        } else {
            stringResource(R.string.b2cs_subscribe_to_park_action)
        }
        // The callback receives the same package that was passed in, so the caller does not need
        // to keep track of it.
        PrimaryButton(proceedCaption, buttonModifier, {
            onProceed(subscriptionPackage)
        })
        Spacer(Modifier.height(8.dp))
        // The decline caption comes from the caller's string resource and falls back to the
        // standard upsell decline caption.
        BorderedButton(stringResource(declineCaptionRes), onClick = onDecline)
    }
}

/** The package's features: its content items, one line each. */
@Composable
fun SubscriptionPackageFeatures(subscriptionPackage: SubscriptionPackage) {
    // Each content item becomes its own body-styled line with 4.dp top padding, and an empty list
    // renders nothing.
    subscriptionPackage.contentItems.forEach { line ->
        Text(line, Modifier.padding(top = 4.dp), color = LocalColorPalette.current.textPrimary, style = LocalAppTypography.current.body)
    }
}
