/*
 * Themed button composables that turn a RallyButtonState into a styled Material3 button, plus a
 * bare icon button built on a Box. Each text button reads colors from LocalColorPalette and picks
 * container, content and border colors from the state. It wraps the caller's click with a
 * long-press haptic and hands one remembered interaction source to both the Material button and a
 * focus-outline indication. Only ENABLED makes a button clickable. LOADING is also disabled, but
 * most variants swap in colors that keep the enabled look, and every variant passes the state on
 * to RallyButtonContent.
 */
@file:JvmName("RallyButtons")

package net.quarotro.rally.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import unnamed.FocusOutlineIndication
import unnamed.IconButtonSize
import unnamed.LocalColorPalette
import unnamed.RallyButtonContent
import unnamed.RallyDimens

/**
 * Icon-only button whose clickable area is a fixed IconButtonSize box, with the icon drawn at 24dp
 * in its center. It shows a focus outline and a rounded ripple, both driven by the same
 * interactions.
 */
@Composable
fun RallyIconButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = LocalColorPalette.current.navigationIconButton.onSurfaceColor,
    contentDescription: String? = null,
    testTag: String = "",
) {
    // Remembered so the same source survives recomposition; a fresh one each time would drop an
    // in-progress press or focus state.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here. The focus outline from clickable is drawn before clip, so it is
    // not cut by the rounded corners. The ripple comes after clip, so it stays inside them, and it
    // reads the same interactionSource so it reacts to the clickable's presses.
    Box(
        modifier = modifier
            .testTag(testTag)
            .size(IconButtonSize)
            .clickable(
                interactionSource = interactionSource,
                indication = FocusOutlineIndication,
                role = Role.Button,
                onClick = { onClick() },
            )
            .clip(RoundedCornerShape(RallyDimens.cornerRadius.button))
            .indication(interactionSource, ripple()),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = tint,
        )
    }
}

/**
 * Filled button in the primary palette color. ENABLED is clickable, LOADING is disabled but keeps
 * primary/onPrimary, and DISABLED uses onSurface at 0.12 alpha for the container and 0.38 for the
 * content.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: RallyButtonState = RallyButtonState.ENABLED,
    @DrawableRes icon: Int? = null,
) {
    val colors = LocalColorPalette.current
    // Only DISABLED dims the color handed to RallyButtonContent, so LOADING still passes
    // onPrimary.
    val contentColor = if (state != RallyButtonState.DISABLED) {
        colors.onPrimary
    } else {
        colors.onSurface.copy(alpha = 0.38f)
    }
    // A loading button is disabled but keeps its regular colors
    val loadingColors = ButtonDefaults.buttonColors(
        disabledContainerColor = colors.primary,
        disabledContentColor = colors.onPrimary,
    )
    val haptic = LocalHapticFeedback.current

    // Shared with Button below, so the FocusOutlineIndication in the modifier sees the button's
    // own focus and press events.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(RallyDimens.cornerRadius.button)

    // Example: with LOADING, enabled is false, so Button uses the disabled slots, which
    // loadingColors fills with primary and onPrimary. The button looks enabled but ignores clicks.
    val buttonColors = if (state == RallyButtonState.LOADING) {
        loadingColors
    } else {
        ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            contentColor = colors.onPrimary,
            disabledContainerColor = colors.onSurface.copy(alpha = 0.12f),
            disabledContentColor = colors.onSurface.copy(alpha = 0.38f),
        )
    }

    // The haptic fires before the caller's onClick, and only on clicks the Button accepts, which
    // means only when enabled.
    Button(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier
            .height(RallyDimens.height.button)
            .fillMaxWidth()
            .indication(interactionSource, FocusOutlineIndication),
        enabled = state == RallyButtonState.ENABLED,
        shape = shape,
        colors = buttonColors,
        interactionSource = interactionSource,
    ) {
        RallyButtonContent(
            state = state,
            text = text,
            content = contentColor,
            icon = icon,
        )
    }
}

/**
 * Same structure as PrimaryButton, using the secondary/onSecondary palette pair for the enabled
 * and loading looks.
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: RallyButtonState = RallyButtonState.ENABLED,
    @DrawableRes icon: Int? = null,
) {
    val colors = LocalColorPalette.current
    val defaultColors = ButtonDefaults.buttonColors(
        containerColor = colors.secondary,
        contentColor = colors.onSecondary,
        disabledContainerColor = colors.onSurface.copy(alpha = 0.12f),
        disabledContentColor = colors.onSurface.copy(alpha = 0.38f),
    )
    // Only DISABLED dims this content color. LOADING keeps onSecondary, to match loadingColors.
    val contentColor = if (state != RallyButtonState.DISABLED) {
        colors.onSecondary
    } else {
        colors.onSurface.copy(alpha = 0.38f)
    }
    // A loading button is disabled but keeps its regular colors
    val loadingColors = ButtonDefaults.buttonColors(
        disabledContainerColor = colors.secondary,
        disabledContentColor = colors.onSecondary,
    )
    val haptic = LocalHapticFeedback.current

    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(RallyDimens.cornerRadius.button)

    Button(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier
            .height(RallyDimens.height.button)
            .fillMaxWidth()
            .indication(interactionSource, FocusOutlineIndication),
        enabled = state == RallyButtonState.ENABLED,
        shape = shape,
        colors = if (state == RallyButtonState.LOADING) loadingColors else defaultColors,
        interactionSource = interactionSource,
    ) {
        RallyButtonContent(
            state = state,
            text = text,
            content = contentColor,
            icon = icon,
        )
    }
}

/**
 * Transparent button with a primary border and primary content. In LOADING, loadingColors
 * overrides only the disabled content color, so the container keeps its default disabled value
 * from outlinedButtonColors.
 */
@Composable
fun OutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: RallyButtonState = RallyButtonState.ENABLED,
    @DrawableRes icon: Int? = null,
) {
    val colors = LocalColorPalette.current
    val contentColor = if (state != RallyButtonState.DISABLED) {
        colors.primary
    } else {
        colors.onSurface.copy(alpha = 0.38f)
    }
    // BorderStroke values are chosen per state below. The border check tests only DISABLED, so
    // LOADING keeps the primary border.
    val border = BorderStroke(BorderWidth, colors.primary)
    val disabledBorder = BorderStroke(BorderWidth, colors.onSurface.copy(alpha = 0.12f))
    val defaultColors = ButtonDefaults.outlinedButtonColors(
        contentColor = colors.primary,
    )
    // A loading button is disabled but keeps its regular content color
    val loadingColors = ButtonDefaults.outlinedButtonColors(
        disabledContentColor = colors.primary,
    )
    val haptic = LocalHapticFeedback.current

    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(RallyDimens.cornerRadius.button)

    // Fully qualified to reach the Material3 composable, because this file declares its own
    // OutlinedButton.
    androidx.compose.material3.OutlinedButton(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier
            .height(RallyDimens.height.button)
            .fillMaxWidth()
            .indication(interactionSource, FocusOutlineIndication),
        enabled = state == RallyButtonState.ENABLED,
        shape = shape,
        colors = if (state == RallyButtonState.LOADING) loadingColors else defaultColors,
        border = if (state != RallyButtonState.DISABLED) border else disabledBorder,
        interactionSource = interactionSource,
    ) {
        RallyButtonContent(
            state = state,
            text = text,
            content = contentColor,
            icon = icon,
        )
    }
}

/**
 * Outlined variant in the secondary color. It uses a single color set for every state, so in
 * LOADING, Material's disabled slots from buttonColors apply while RallyButtonContent still
 * receives secondary.
 */
@Composable
fun BorderedButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: RallyButtonState = RallyButtonState.ENABLED,
    @DrawableRes icon: Int? = null,
) {
    val colors = LocalColorPalette.current
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        contentColor = colors.secondary,
        disabledContentColor = colors.onSurface.copy(alpha = 0.12f),
    )
    // Computed separately from buttonColors: DISABLED gives onSurface at 0.38 alpha here, while
    // the Material disabled content slot above uses 0.12.
    val contentColor = if (state != RallyButtonState.DISABLED) {
        colors.secondary
    } else {
        colors.onSurface.copy(alpha = 0.38f)
    }
    // The border switches only on DISABLED, so both ENABLED and LOADING draw the secondary stroke.
    val border = BorderStroke(BorderWidth, colors.secondary)
    val disabledBorder = BorderStroke(BorderWidth, colors.onSurface.copy(alpha = 0.12f))
    val haptic = LocalHapticFeedback.current

    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(RallyDimens.cornerRadius.button)

    // Same click, modifier and interaction wiring as the other variants. The only state-dependent
    // parameters are enabled and border.
    androidx.compose.material3.OutlinedButton(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier
            .height(RallyDimens.height.button)
            .fillMaxWidth()
            .indication(interactionSource, FocusOutlineIndication),
        enabled = state == RallyButtonState.ENABLED,
        shape = shape,
        colors = buttonColors,
        border = if (state == RallyButtonState.DISABLED) disabledBorder else border,
        interactionSource = interactionSource,
    ) {
        RallyButtonContent(
            state = state,
            text = text,
            content = contentColor,
            icon = icon,
        )
    }
}

/**
 * Text-style button on a surface-colored container with secondary content. LOADING keeps surface
 * and secondary through loadingColors, while DISABLED switches to onSurface at 0.12 and 0.38
 * alpha.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: RallyButtonState = RallyButtonState.ENABLED,
    @DrawableRes icon: Int? = null,
) {
    val colors = LocalColorPalette.current
    val defaultColors = ButtonDefaults.textButtonColors(
        containerColor = colors.surface,
        contentColor = colors.secondary,
        disabledContainerColor = colors.onSurface.copy(alpha = 0.12f),
        disabledContentColor = colors.onSurface.copy(alpha = 0.38f),
    )
    // As in the other variants, only DISABLED dims the color given to RallyButtonContent.
    val contentColor = if (state != RallyButtonState.DISABLED) {
        colors.secondary
    } else {
        colors.onSurface.copy(alpha = 0.38f)
    }
    // A loading button is disabled but keeps its regular colors
    val loadingColors = ButtonDefaults.textButtonColors(
        disabledContainerColor = colors.surface,
        disabledContentColor = colors.secondary,
    )
    val haptic = LocalHapticFeedback.current

    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(RallyDimens.cornerRadius.button)

    // Fully qualified because this file's own TextButton would otherwise be resolved here.
    androidx.compose.material3.TextButton(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier
            .height(RallyDimens.height.button)
            .fillMaxWidth()
            .indication(interactionSource, FocusOutlineIndication),
        enabled = state == RallyButtonState.ENABLED,
        shape = shape,
        colors = if (state == RallyButtonState.LOADING) loadingColors else defaultColors,
        interactionSource = interactionSource,
    ) {
        RallyButtonContent(
            state = state,
            text = text,
            content = contentColor,
            icon = icon,
        )
    }
}

/**
 * Stroke width shared by the enabled and disabled borders of OutlinedButton and BorderedButton.
 */
private val BorderWidth = 1.dp
