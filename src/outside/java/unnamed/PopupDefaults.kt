@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

public object PopupDefaults {
    /**
     * The default [PopupProperties] used by [DismissablePopup].
     */
    @JvmField
    public val PopupProperties: PopupProperties = PopupProperties(
        focusable = true,
    )

    /**
     * Shows [content] in a popup while [expanded] is true; the popup stays composed until its
     * visibility transition has finished.
     *
     * @param expanded whether the popup should be shown
     * @param onClickOutside called when the popup asks to be dismissed
     * @param modifier the modifier passed on to the popup content
     * @param offset the offset of this popup
     * @param contentState the state passed on to the popup content
     * @param properties the popup [PopupProperties] to configure, default [PopupDefaults.PopupProperties]
     * @param shape the shape of this popup
     * @param containerColor the container color to use
     * @param tonalElevation the tonal elevation of this popup
     * @param shadowElevation the shadow elevation of this popup
     * @param content the body of the popup
     */
    @JvmStatic
    @Composable
    public fun DismissablePopup(
        expanded: Boolean,
        onClickOutside: () -> Unit,
        modifier: Modifier = Modifier,
        offset: DpOffset = DpOffset(0.dp, 0.dp),
        contentState: PopupContentState = rememberPopupContentState(),
        properties: PopupProperties = PopupDefaults.PopupProperties,
        shape: Shape = shapeTokenValue(PopupTokens.ContainerShape),
        containerColor: Color = colorTokenValue(PopupTokens.ContainerColor),
        tonalElevation: Dp = PopupMenuDefaults.TonalElevation,
        shadowElevation: Dp = PopupMenuDefaults.ShadowElevation,
        content: ComposableLambda,
    ) {
        // The transition state is created collapsed, so the first composition with expanded true
        // runs an enter transition instead of appearing already shown.
        val visState = remember { ExitTransition2(expanded = false) }
        visState.expanded = expanded

        // keep the popup while it is either still visible or about to be shown
        if (visState.isVisible || visState.expanded) {
            // The position provider records the origin it computes here, and the surface uses it
            // to decide where the animation grows from.
            val originState = remember { mutableStateOf(PopupOrigin.Default) }
            val density = LocalDensity.current
            // The provider is rebuilt when density or offset changes, because both are remember
            // keys.
            val positionProvider = remember(density, offset) {
                AnchoredPositionProvider(offset, density) { origin ->
                    originState.value = origin
                }
            }

            // Clicks outside the popup only call onClickOutside; the popup closes once the caller
            // sets expanded to false.
            Popup(positionProvider, onClickOutside, properties) {
                PopupSurface(
                    modifier,
                    visState,
                    originState,
                    contentState,
                    shape,
                    containerColor,
                    tonalElevation,
                    shadowElevation,
                    content,
                )
            }
        }
    }

    /**
     * A single clickable item inside a popup.
     */
    @JvmStatic
    @Composable
    public fun ThemedDialog(
        content: ComposableLambda,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colorSet: ColorSet = LocalColorScheme.current.let { scheme ->
            // the color set is built once per color scheme and cached on it
            scheme.cachedColorSet ?: ColorSet(
                scheme.colorFor(ItemColorTokens.TextColor),
                scheme.colorFor(ItemColorTokens.LeadingIconColor),
                scheme.colorFor(ItemColorTokens.TrailingIconColor),
                scheme.colorFor(ItemColorTokens.DisabledTextColor)
                    .copy(alpha = ItemColorTokens.DisabledTextOpacity),
                scheme.colorFor(ItemColorTokens.DisabledLeadingIconColor)
                    .copy(alpha = ItemColorTokens.DisabledLeadingIconOpacity),
                scheme.colorFor(ItemColorTokens.DisabledTrailingIconColor)
                    .copy(alpha = ItemColorTokens.DisabledTrailingIconOpacity),
            ).also { scheme.cachedColorSet = it }
        },
        contentPadding: PaddingValues = PopupMenuDefaults.ItemContentPadding,
    ) {
        PopupMenuItem(
            content,
            onDismissRequest,
            modifier,
            enabled,
            colorSet,
            contentPadding,
        )
    }
}
