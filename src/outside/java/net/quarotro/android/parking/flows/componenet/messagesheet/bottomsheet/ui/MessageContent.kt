/*
 * Draws the body of a message sheet in a padded column spaced by 16dp: an optional status icon, a
 * title clamped to two lines, an optional scrolling subtitle, and then the caller's content. When
 * a dismiss callback is given, it also watches the hosting lifecycle and calls the callback once
 * the owner reaches DESTROYED. The class holds its parameters and draws them only when invoke is
 * called from composition, so it can be built ahead of time and rendered later.
 */
package net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import net.quarotro.android.mvvm.extensions.asStateFlow
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIconResources

class MessageContent(
    val onDismiss: (() -> Unit)?,
    val icon: MessageHeaderIcon?,
    val title: String,
    val subtitle: String?,
    private val content: @Composable ColumnScope.() -> Unit
) {

    @Composable
    operator fun invoke() {
        val lifecycleOwner = LocalLifecycleOwner.current
        if (onDismiss != null) {
            // Keyed on the owner and the callback, so passing a different callback instance
            // cancels the running collection and starts a new one.
            LaunchedEffect(lifecycleOwner, onDismiss) {
                lifecycleOwner.asStateFlow(this).collect {
                    // this is only called once the lifecycle owner hosting this LaunchedEffect is destroyed
                    if (it === Lifecycle.State.DESTROYED) {
                        onDismiss()
                    }
                }
            }
        }
        // Fixed to Start, so both text-alignment when expressions below always resolve to
        // TextAlign.Start. Changing this one value moves the column's children and the text
        // alignment of both texts together.
        val horizontalAlignment = Alignment.Start
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = horizontalAlignment
        ) {
            if (icon != null) {
                val cache = LocalIconResources.current
                val themeColors = LocalColorPalette.current
                Icon(
                    painter = painterResource(
                        when (icon) {
                            MessageHeaderIcon.Ok -> cache.BigCheck
                            MessageHeaderIcon.Warn -> cache.BigWarning
                            MessageHeaderIcon.Error -> cache.BigSad
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = when (icon) {
                        MessageHeaderIcon.Ok -> themeColors.positive
                        MessageHeaderIcon.Warn -> themeColors.avatar38
                        MessageHeaderIcon.Error -> themeColors.negative
                    }
                )
            }
            val typography = LocalAppTypography.current
            // the text alignment follows the column's horizontal alignment
            Text(
                title,
                textAlign = when (horizontalAlignment) {
                    Alignment.Start -> TextAlign.Start
                    Alignment.End -> TextAlign.End
                    else -> TextAlign.Center
                },
                lineHeight = 40.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.titleSmall
            )
            if (subtitle != null) {
                // A weight with fill set to false lets the subtitle size itself to its text but
                // never grow past the height left in the column. verticalScroll then lets longer
                // text scroll inside that space instead of crowding out the content below it.
                val modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())
                Text(
                    subtitle,
                    modifier,
                    textAlign = when (horizontalAlignment) {
                        Alignment.Start -> TextAlign.Start
                        Alignment.End -> TextAlign.End
                        else -> TextAlign.Center
                    },
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    style = typography.bodyMedium
                )
            }
            // Caller content comes last and runs in the same ColumnScope, so it gets the 16dp
            // spacing and can use weight itself.
            content()
        }
    }
}
