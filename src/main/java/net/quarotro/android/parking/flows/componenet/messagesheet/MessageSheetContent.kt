/*
 * Renders the body of a message sheet as a padded column holding an optional tinted header icon, a
 * title, an optional scrollable subtitle and then the caller's content, with the text aligned to
 * match the column alignment. When an onDismissed callback is given, it also watches the host
 * lifecycle and calls the callback once that lifecycle reaches DESTROYED.
 */
package net.quarotro.android.parking.flows.componenet.messagesheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.lifecycle.Lifecycle
import net.quarotro.android.mvvm.extensions.asStateFlow
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalAppTypography

@Composable
fun MessageSheetContent(
    onDismissed: (() -> Unit)?,
    alignment: Alignment.Horizontal,
    headerIcon: MessageHeaderIcon?,
    title: String,
    titleMaxLines: Int,
    subtitle: String?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    if (onDismissed != null) {
        // Keyed on the lifecycle owner, so a new owner cancels the running collection and starts
        // watching the new one; without an onDismissed callback no effect is launched at all.
        LaunchedEffect(key1 = lifecycleOwner) {
            // Calls onDismissed once the lifecycle reaches DESTROYED
            lifecycleOwner
                .asStateFlow(this)
                .collect { state ->
                    if (state == Lifecycle.State.DESTROYED) {
                        onDismissed()
                    }
                }
        }
    }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = alignment,
    ) {
        headerIcon?.let { icon ->
            val iconResources = LocalIcons.current
            val iconRes: Int
            val color: Color
            // Both vals are assigned in every branch, so this when must cover all three icon
            // values for them to be definitely initialised.
            when (icon) {
                MessageHeaderIcon.Error -> {
                    iconRes = iconResources.importantIcon
                    color = LocalColorPalette.current.error
                }

                MessageHeaderIcon.Warning -> {
                    iconRes = iconResources.warningIcon
                    color = LocalColorPalette.current.warning
                }

                MessageHeaderIcon.Information -> {
                    iconRes = iconResources.infoIcon
                    color = LocalColorPalette.current.primary
                }
            }

            // The icon has a null content description, so accessibility services treat it as
            // decorative and the title carries the meaning.
            val painter = painterResource(iconRes)
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = color,
            )
        }

        val titleTextStyle = LocalAppTypography.current.titleSmall
        // Only Start and End map directly; CenterHorizontally, or any other horizontal alignment,
        // falls back to centred text.
        val textAlign = when (alignment) {
            Alignment.Start -> TextAlign.Start
            Alignment.End -> TextAlign.End
            else -> TextAlign.Center
        }

        // Text past titleMaxLines is cut with an ellipsis; with titleMaxLines = 2, a title needing
        // three lines shows two, the second ending in "…".
        Text(
            text = title,
            textAlign = textAlign,
            lineHeight = 40.sp,
            maxLines = titleMaxLines,
            overflow = TextOverflow.Ellipsis,
            style = titleTextStyle,
        )
        // A weight with fill = false lets the subtitle take no more than the height left over
        // without stretching to fill it, and the vertical scroll lets long text scroll there so
        // the content below stays visible.
        subtitle?.let {
            val bodyTextStyle = LocalAppTypography.current.bodyMedium
            Text(
                text = subtitle,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
                textAlign = textAlign,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                style = bodyTextStyle,
            )
        }

        // The caller's content comes last, in this column's scope, 16dp below the items above it.
        content()
    }
}
