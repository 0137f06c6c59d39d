/*
 * Renders a full-screen empty state: a centred image, a heading title and an optional subtitle sit
 * in a scrollable area that takes all leftover height, and up to two full-width action buttons are
 * pinned underneath it. The image variant decides how the picture is sized. Each action is an
 * EmptyStateAction whose type, text, click handler, state and test tag are passed to actionButton,
 * which picks the button composable from the type.
 */
package net.quarotro.rally.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
/**
 * Both actions default to null, so the bottom button area can hold zero, one or two buttons, while
 * subtitle must always be passed, even if only as null.
 */
@Composable
public fun emptyState(
    title: String,
    image: TabIcon,
    subtitle: String?,
    primaryAction: EmptyStateAction? = null,
    secondaryAction: EmptyStateAction? = null,
) {
    // The outer column fills its parent, so the weighted content column can take the spare height
    // and keep the action column at the bottom edge.
    Column(Modifier.fillMaxSize()) {
        // Scrollable content area takes the remaining height above the actions.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon (tinted) and Illustration are a fixed 64dp; EmotionalIcon is a square as wide as the
            // padded column. Every image has a null content description, so the title carries the
            // meaning for screen readers.
            when (image) {
                is TabIcon.Icon -> Icon(
                    painterResource(image.icon),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = LocalColorPalette.current.textPrimary,
                )
                is TabIcon.Illustration -> Image(
                    painterResource(image.image),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                )
                is TabIcon.EmotionalIcon -> Image(
                    painterResource(image.icon),
                    contentDescription = null,
                    modifier = Modifier.aspectRatio(1f).fillMaxWidth(),
                )
            }
            // Puts a fixed 16dp gap between the image and the text block, separate from the 8dp
            // spacing between title and subtitle.
            Spacer(Modifier.height(16.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The heading semantics let screen readers jump straight to the title as a
                // heading.
                Text(
                    title,
                    Modifier.semantics { heading() },
                    color = LocalColorPalette.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.title,
                )
                // A null subtitle adds no child at all, and spacedBy only spaces between children,
                // so a title shown alone gets no trailing 8dp gap.
                if (subtitle != null) {
                    Text(
                        subtitle,
                        color = LocalColorPalette.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.body,
                    )
                }
            }
        }
        // This column pads only vertically, unlike the 24dp horizontal padding of the content
        // column; with both actions null it still reserves 32dp of height.
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The primary button is always placed above the secondary one, and each button gets
            // its own action's test tag so tests can find it.
            if (primaryAction != null) {
                actionButton(
                    primaryAction.type,
                    primaryAction.text,
                    primaryAction.onClick,
                    primaryAction.state,
                    Modifier.fillMaxWidth().testTag(primaryAction.testTag),
                )
            }
            if (secondaryAction != null) {
                actionButton(
                    secondaryAction.type,
                    secondaryAction.text,
                    secondaryAction.onClick,
                    secondaryAction.state,
                    Modifier.fillMaxWidth().testTag(secondaryAction.testTag),
                )
            }
        }
    }
}

/**
 * The type alone picks the button: FILLED and DESTRUCTIVE_FILLED go to PrimaryButton, OUTLINED and
 * DESTRUCTIVE_OUTLINED go to OutlinedButton, and TONAL goes to SecondaryButton. Every branch
 * passes null as the last argument.
 */
@Composable
public fun actionButton(
    type: EmptyStateAction.ActionType,
    text: String,
    onClick: () -> Unit,
    state: RallyButtonState,
    modifier: Modifier,
) {
    when (type) {
        EmptyStateAction.ActionType.FILLED -> PrimaryButton(text, modifier, onClick, state, null)
        EmptyStateAction.ActionType.DESTRUCTIVE_FILLED -> PrimaryButton(text, modifier, onClick, state, null)
        EmptyStateAction.ActionType.OUTLINED -> OutlinedButton(text, modifier, onClick, state, null)
        EmptyStateAction.ActionType.DESTRUCTIVE_OUTLINED -> OutlinedButton(text, modifier, onClick, state, null)
        EmptyStateAction.ActionType.TONAL -> SecondaryButton(text, modifier, onClick, state, null)
    }
}
