/*
 * Renders a feedback banner in one of four styles. Banner picks a variant by type, and each
 * variant fills a BannerStyle with its palette colors, icon, spoken label and test tag. Every
 * variant then hands off to BannerContent, which lays out the icon, the title and linkified body,
 * an optional action button and an optional dismiss button. Colors, icons, typography and
 * dimensions are read from composition locals, so these composables follow whatever theme the
 * caller provides. The body string passes through buildAnnotatedMessageText before display, which
 * wraps each URL match in a link annotation.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.regex.Pattern
import net.quarotro.rally.components.BannerType
import net.quarotro.rally.components.RallyIconButton

/**
 * Dispatches on the banner type to the matching variant and forwards every argument unchanged; the
 * variant supplies the look and BannerContent does the layout.
 */
@Composable
fun Banner(
    bannerType: BannerType,
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    showDismiss: Boolean = false,
    onDismiss: () -> Unit = {},
    actionText: String? = null,
    onAction: () -> Unit = {},
) {
    with(bannerType) {
        when (this) {
            BannerType.INFO -> InfoBanner(modifier, title, body, showDismiss, onDismiss, actionText, onAction)
            BannerType.SUCCESS -> SuccessBanner(modifier, title, body, showDismiss, onDismiss, actionText, onAction)
            BannerType.WARNING -> WarningBanner(modifier, title, body, showDismiss, onDismiss, actionText, onAction)
            BannerType.ERROR -> ErrorBanner(modifier, title, body, showDismiss, onDismiss, actionText, onAction)
        }
    }
}

val BannerIconSize: Dp = 32.dp
val BannerLargeIconSize: Dp = 64.dp

@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    showDismiss: Boolean = false,
    onDismiss: () -> Unit = {},
    actionText: String? = null,
    onAction: () -> Unit = {},
) {
    // The variants differ only in this style: the palette's feedback color used to tint the icon,
    // the container and on-container colors, the icon, the label that accessibility services read
    // for the text block, and the tag that tests use to find the row.
    val style = BannerStyle(
        flavour = LocalColorPalette.current.feedback.info,
        container = LocalColorPalette.current.feedback.infoContainer,
        onContainer = LocalColorPalette.current.feedback.onInfoContainer,
        icon = LocalRallyIcons.current.info,
        accessibilityLabel = stringResource(R.string.info),
        testTag = "RallyInfoBanner"
    )
    BannerContent(style, modifier, title, body, showDismiss, onDismiss, actionText, onAction)
}

/**
 * Unlike the other variants, title and body have no default here, so a direct caller of
 * SuccessBanner must pass both, even if only as null.
 */
@Composable
fun SuccessBanner(
    modifier: Modifier = Modifier,
    title: String?,
    body: String?,
    showDismiss: Boolean = false,
    onDismiss: () -> Unit = {},
    actionText: String? = null,
    onAction: () -> Unit = {},
) {
    val style = BannerStyle(
        flavour = LocalColorPalette.current.feedback.success,
        container = LocalColorPalette.current.feedback.successContainer,
        onContainer = LocalColorPalette.current.feedback.onSuccessContainer,
        icon = LocalRallyIcons.current.checkCircle,
        accessibilityLabel = stringResource(R.string.success),
        testTag = "RallySuccessBanner"
    )
    BannerContent(style, modifier, title, body, showDismiss, onDismiss, actionText, onAction)
}

@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    showDismiss: Boolean = false,
    onDismiss: () -> Unit = {},
    actionText: String? = null,
    onAction: () -> Unit = {},
) {
    val style = BannerStyle(
        flavour = LocalColorPalette.current.feedback.warning,
        container = LocalColorPalette.current.feedback.warningContainer,
        onContainer = LocalColorPalette.current.feedback.onWarningContainer,
        icon = LocalRallyIcons.current.warning,
        accessibilityLabel = stringResource(R.string.warning),
        testTag = "RallyWarningBanner"
    )
    BannerContent(style, modifier, title, body, showDismiss, onDismiss, actionText, onAction)
}

@Composable
fun ErrorBanner(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    showDismiss: Boolean = false,
    onDismiss: () -> Unit = {},
    actionText: String? = null,
    onAction: () -> Unit = {},
) {
    val style = BannerStyle(
        flavour = LocalColorPalette.current.feedback.error,
        container = LocalColorPalette.current.feedback.errorContainer,
        onContainer = LocalColorPalette.current.feedback.onErrorContainer,
        icon = LocalRallyIcons.current.alert,
        accessibilityLabel = stringResource(R.string.error),
        testTag = "RallyErrorBanner"
    )
    BannerContent(style, modifier, title, body, showDismiss, onDismiss, actionText, onAction)
}

// The box around the banner icon: the 24 dp icon with 4 dp on each side.
private val IconContainerSize = 32.dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BannerContent(
    style: BannerStyle,
    modifier: Modifier,
    title: String?,
    body: String?,
    showDismiss: Boolean,
    onDismiss: () -> Unit,
    actionText: String?,
    onAction: () -> Unit,
) {
    // One haptic handle serves both click handlers below. Each plays a long-press vibration before
    // it calls the caller's callback.
    val haptic = LocalHapticFeedback.current
    // Use Android platform URL matching
    val bodyLinkified = body?.buildAnnotatedMessageText(Patterns.WEB_URL, style.onContainer)
    // createRefs yields two FocusRequesters through destructuring. remember keeps the same pair
    // across recompositions, so the next-focus link below keeps pointing at the requester that is
    // attached to the dismiss button.
    val (actionFocusRequester, dismissFocusRequester) = remember { FocusRequester.createRefs() }

    // The row is the banner container: a rounded background in the container color, with 4 dp
    // inner padding and 4 dp between the icon box, the text column and the trailing dismiss button
    // or spacer. Top alignment keeps the icon and the dismiss button at the top when the text
    // grows tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(style.container, RoundedCornerShape(RallyDimensions.radius.medium))
            .padding(4.dp)
            .testTag(style.testTag),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(IconContainerSize)
                .clip(RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is decorative, so its description is null; the spoken label is attached to
            // the text column below instead.
            Icon(
                painter = painterResource(id = style.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = style.flavour
            )
        }
        // weight(1f) gives the text column all the width left after the 32 dp icon box and the
        // trailing element. Marking it as a traversal group makes screen readers go through its
        // children before they move on to the dismiss button.
        Column(modifier = Modifier.weight(1f).semantics { isTraversalGroup = true }) {
            // These two spacers add 14 dp above the title. With the row's 4 dp padding, the first
            // text line sits 4 + 12 + 2 = 18 dp below the banner edge.
            Spacer(modifier = Modifier.height(12.dp))
            Spacer(modifier = Modifier.height(2.dp))
            // mergeDescendants joins the title and body into one accessibility node, and that node
            // carries the variant's label as its content description.
            Column(modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = style.accessibilityLabel }) {
                // A null, empty or whitespace-only title is skipped entirely rather than drawn as
                // an empty line.
                if (!title.isNullOrBlank()) {
                    Text(
                        text = title,
                        color = style.onContainer,
                        style = LocalAppTypography.current.titleMedium
                    )
                }
                bodyLinkified?.let { body ->
                    if (body.isNotBlank()) {
                        // The 8 dp gap appears only when a title was drawn above. With a title,
                        // title and body are 8 + 2 = 10 dp apart; a body-only banner starts right
                        // after the top spacers.
                        if (!title.isNullOrBlank()) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = body,
                            color = style.onContainer,
                            style = LocalAppTypography.current.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                }
            }
            // The whole action block, including its 16 dp top gap, is left out when actionText is
            // null or blank, so onAction cannot fire in that case.
            if (!actionText.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(16.dp))
                // The next-focus link is set only when showDismiss is true. The dismiss button,
                // and with it the node that dismissFocusRequester attaches to, exists only in that
                // case.
                BannerActionButton(
                    text = actionText,
                    style = style,
                    // Focus moves from the action button to the dismiss button
                    modifier = Modifier
                        .focusRequester(actionFocusRequester)
                        .focusProperties { if (showDismiss) next = dismissFocusRequester },
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onAction()
                    }
                )
            }
            // The 12 dp bottom spacer matches the 12 dp top spacer, whether or not an action is
            // shown.
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Without a dismiss button, the 12 dp spacer takes its place so the text column still
        // keeps a right margin.
        if (showDismiss) {
            RallyIconButton(
                icon = LocalRallyIcons.current.close,
                tint = style.onContainer,
                contentDescription = stringResource(R.string.dismiss),
                modifier = Modifier.focusRequester(dismissFocusRequester),
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onDismiss()
                }
            )
        } else {
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}

/**
 * Draws the action as plain text on the container color. The supplied modifier goes first in the
 * chain so that its focusRequester and focusProperties bind to the focus target that clickable
 * adds after it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BannerActionButton(
    text: String,
    style: BannerStyle,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Overrides the ripple for this subtree only. The ripple uses the on-container color at a
    // fixed 0.12 alpha in every interaction state, so it is tinted like the banner text rather
    // than with the theme default.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = style.onContainer,
            rippleAlpha = RippleAlpha(0.12f, 0.12f, 0.12f, 0.12f)
        )
    ) {
        Box(
            modifier = modifier
                .background(style.container)
                .clickable(onClick = onClick)
        ) {
            // No text style is passed, so the text takes whatever LocalTextStyle currently
            // provides.
            Text(
                text = text,
                color = style.onContainer,
            )
        }
    }
}

/**
 * Copies the string into an AnnotatedString. Each pattern match is wrapped in a URL link styled
 * with an underline and linkColor, and the text between matches is copied unchanged.
 */
private fun String.buildAnnotatedMessageText(urlPattern: Pattern, linkColor: Color): AnnotatedString {
    return buildAnnotatedString {
        val str = this@buildAnnotatedMessageText
        var lastIndex = 0
        // findAll returns matches from left to right without overlap. As a result lastIndex only
        // moves forward, and each character of str is appended exactly once.
        val matcher = urlPattern.toRegex().findAll(str)
        matcher.forEach {
            val start = it.range.first
            val end = it.range.last
            append(str.substring(lastIndex, start))
            withLink(LinkAnnotation.Url(it.value)) {
                withStyle(
                    SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
                ) {
                    append(it.value)
                }
            }
            // range.last is inclusive, so the next plain segment starts one past it. For "go x.io
            // ok" with a match at 3..6, the loop appends "go ", then the link "x.io", and sets
            // lastIndex to 7; the tail step then appends " ok".
            lastIndex = end + 1
        }
        // This step is skipped when the last match ends the string or the string is empty, since
        // no tail is left.
        if (lastIndex < str.length) {
            append(str.substring(lastIndex))
        }
        // The built text has exactly str.length characters, so this range covers all of it. The
        // plain text is colored with linkColor too, while the links keep the same color plus their
        // underline.
        addStyle(SpanStyle(color = linkColor), 0, str.length)
    }
}
