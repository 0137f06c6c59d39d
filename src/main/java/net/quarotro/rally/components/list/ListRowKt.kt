/*
 * Draws one row of a grouped list as a Compose Row. The row's index and the list size pick which
 * corners are rounded. The surrounding list type, or else the row type, picks the accessibility
 * role, and the callbacks decide which parts respond to taps. One interaction source is shared by
 * the row's click and toggle handlers, so a single pressed state drives both the row ripple and
 * its raised drawing order. Parts are laid out left to right: an optional leading icon, the
 * content slot, an optional trailing subtitle slot and an optional context-menu button.
 */
@file:JvmName("ListRowKt")
@file:JvmMultifileClass

package net.quarotro.rally.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import unnamed.LocalColorPalette
import unnamed.LocalRallyIcons
import unnamed.NoRippleIndication
import unnamed.R
import unnamed.RallyDimens
import unnamed.IconButtonSize

/**
 * The content lambda fills the flexible middle slot, while subtitle is drawn in a fixed-width slot
 * after it. A null selected counts as not selected for haptics, toggling and the selected styling.
 */
@Composable
fun BaseListRow(
    item: RallyListItem.Position,
    count: Int?,
    title: String,
    subtitle: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    selected: Boolean?,
    enabled: Boolean,
    onTrailingClick: (() -> Unit)?,
    description: String?,
    type: ListItemType,
    tag: String,
    rowType: RallyListRow.Type,
    content: @Composable () -> Unit
) {
    // Calculate Position for shapes
    val position = remember(item.index, item.listSize) {
        // ONLY is tested first because in a one-item list index 0 is both first and last. For
        // listSize 3, index 0 gives FIRST, 1 gives MIDDLE and 2 gives LAST. The remember keys
        // recompute this whenever the index or the size changes.
        when {
            item.listSize == 1 -> Position.ONLY
            item.index == 0 -> Position.FIRST
            item.index == item.listSize - 1 -> Position.LAST
            else -> Position.MIDDLE
        }
    }

    // Map Position to Shapes
    val shape = when (position) {
        Position.ONLY -> RoundedCornerShape(8.dp)
        Position.FIRST -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        Position.LAST -> RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
        // Middle rows keep square corners, so rows stacked together read as one card with rounded
        // ends.
        Position.MIDDLE -> RoundedCornerShape(0.dp)
    }

    val hapticFeedback = LocalHapticFeedback.current
    // Keyed on selected, the effect reruns each time selected changes, so the haptic fires on
    // every change to true, and also on first composition if the row starts selected.
    LaunchedEffect(selected) {
        if (selected == true) hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    // The surrounding list type decides the role; without one, the row type does
    val role = when (rowRenderer.current) {
        ListType.Action -> Role.Button
        ListType.SingleSelect -> Role.RadioButton
        ListType.MultiSelect -> Role.Checkbox
        // A null list type falls through the elvis operator, so the row type then supplies the
        // role.
        null -> null
    } ?: when (rowType) {
        RallyListRow.Type.Standard, RallyListRow.Type.Navigable -> Role.Button
        RallyListRow.Type.Selectable -> Role.Checkbox
        RallyListRow.Type.Switch -> Role.Switch
    }

    // Remembered so the same source survives recomposition; both the clickable and the toggleable
    // below report presses into it, so isPressed covers either.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The clip comes before the background so the surface fill follows the rounded shape. Merging
    // descendants makes accessibility services read the whole row as one node.
    var rowModifier: Modifier = Modifier
        .fillMaxWidth()
        .then(
            if (onLongClick != null) {
                // A tap on the row invokes onLongClick. When onLongClick is null, this branch adds
                // no click handler.
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = NoRippleIndication,
                    enabled = enabled,
                    role = role,
                    onClick = { onLongClick() }
                )
            } else {
                Modifier
            }
        )
        .semantics(mergeDescendants = true) {}
        .alpha(if (enabled) 1f else 0.38f)
        .testTag(tag)
        .clip(shape)
        .background(LocalColorPalette.current.surface)

    // Selectable and Switch rows are also made toggleable on the shared source. The toggle value
    // is true only when selected == true, and a change calls onLongClick if one is given.
    if (rowType == RallyListRow.Type.Selectable || rowType == RallyListRow.Type.Switch) {
        rowModifier = rowModifier.toggleable(
            value = selected == true,
            interactionSource = interactionSource,
            indication = NoRippleIndication,
            enabled = enabled,
            role = role,
            onValueChange = { onLongClick?.invoke() }
        )
    }

    // A selected Selectable row gets a 2 dp primary border and a 6% primary tint over the surface
    // colour.
    if (rowType == RallyListRow.Type.Selectable && selected == true) {
        rowModifier = rowModifier
            .border(2.dp, LocalColorPalette.current.primary, shape)
            .background(LocalColorPalette.current.primary.copy(alpha = 0.06f))
    }

    // && binds tighter than ||. With no subtitle and no onTrailingClick, the end padding is 16 dp,
    // and a Switch row always gets 16 dp. Otherwise it is 4 dp, because the trailing boxes of
    // IconButtonSize already give the edge some room.
    val endPadding =
        if (subtitle == null && onTrailingClick == null || rowType == RallyListRow.Type.Switch) 16.dp else 4.dp

    // The ripple indication is applied before the padding, so it fills the whole clipped row, not
    // just the padded content.
    Row(
        modifier = rowModifier
            // Keeps the pressed row drawn above its neighbours
            .zIndex(if (isPressed) 1f else 0f)
            .indication(interactionSource, ripple())
            .padding(vertical = 16.dp)
            .padding(start = 16.dp)
            .padding(end = endPadding)
            .semantics {
                // Exposes the row's position in the list to accessibility, as a single-column
                // collection.
                collectionItemInfo = CollectionItemInfo(
                    rowIndex = item.index,
                    rowSpan = 1,
                    columnIndex = 0,
                    columnSpan = 1
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // count is passed to painterResource as the leading icon's drawable, and title doubles as
        // that icon's content description.
        if (count != null) {
            Box(modifier = Modifier.size(24.dp)) {
                // A disabled row uses the disabled button colour on top of the row-wide 0.38
                // alpha.
                val tint = if (enabled) {
                    LocalColorPalette.current.primary
                } else {
                    LocalColorPalette.current.button.disabled
                }
                Icon(painter = painterResource(count), contentDescription = title, tint = tint)
            }
            Spacer(modifier = Modifier.width(16.dp))
        }

        // weight(1f) gives the content all the width left after the leading and trailing parts.
        // The 24 dp minimum height matches the leading icon's size.
        Box(
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(minHeight = 24.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            content()
        }

        if (subtitle != null) {
            Spacer(modifier = Modifier.width(4.dp))
            var trailingModifier: Modifier = Modifier.width(IconButtonSize)
            // The trailing slot is clickable only for STANDARD or CUSTOM items with an onClick;
            // otherwise subtitle sits in a plain box of IconButtonSize width.
            if (onClick != null && (type == ListItemType.STANDARD || type == ListItemType.CUSTOM)) {
                // A separate source keeps a press on this slot from rippling or raising the whole
                // row.
                val trailingInteractionSource = remember { MutableInteractionSource() }
                // The haptic fires before onClick runs. The test tag is the row tag plus a suffix,
                // so tests can target this slot on its own.
                trailingModifier = trailingModifier
                    .size(IconButtonSize)
                    .clickable(
                        interactionSource = trailingInteractionSource,
                        indication = NoRippleIndication,
                        enabled = enabled,
                        onClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClick()
                        }
                    )
                    .clip(RoundedCornerShape(RallyDimens.radius.round))
                    .indication(trailingInteractionSource, ripple())
                    .testTag(tag + "_trailingIcon")
            }
            Box(modifier = trailingModifier, contentAlignment = Alignment.Center) {
                subtitle()
            }
        }

        // The context button has its own interaction source, for the same reason as the trailing
        // slot.
        if (onTrailingClick != null) {
            val actionInteractionSource = remember { MutableInteractionSource() }
            var actionModifier: Modifier = Modifier
                .size(IconButtonSize)
                .testTag(tag + "_contextualAction")
            // When the row is disabled, the button still draws its icon but gets no click handler.
            if (enabled) {
                actionModifier = actionModifier.clickable(
                    interactionSource = actionInteractionSource,
                    indication = NoRippleIndication,
                    role = Role.Button,
                    onClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onTrailingClick()
                    }
                )
            }
            Box(
                modifier = actionModifier
                    .clip(RoundedCornerShape(RallyDimens.radius.round))
                    .indication(actionInteractionSource, ripple()),
                contentAlignment = Alignment.Center
            ) {
                // When description is null, the content description falls back to the
                // contextual_action string resource.
                Icon(
                    painter = painterResource(LocalRallyIcons.current.contextMenuIcon),
                    contentDescription = description ?: stringResource(R.string.contextual_action),
                    tint = LocalColorPalette.current.iconSecondary
                )
            }
        }
    }
}
