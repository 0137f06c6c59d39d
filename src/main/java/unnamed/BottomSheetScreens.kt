/*
 * Builds an interactive preview of a modal bottom sheet. A scrolling panel of switches, text
 * fields, pickers and per-action editors writes into remembered state, and the sheet reads that
 * state. BottomSheetPreview owns every piece of state and hands values and setter lambdas down, so
 * ActionConfigEditor and ClickableLabel keep no state of their own. Control runs one way: a chip,
 * switch or field calls back, the state changes, and recomposition redraws both the panel and the
 * sheet. The sheet is asked to show only when a button sets the event to VISIBLE, and its dismiss
 * request sets it back to HIDDEN.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallySwitch
import net.quarotro.rally.spectator.utils.Type

/**
 * Bottom sheet screen
 */
@Composable
fun BottomSheetPreview() {
    // This state drives the sheet. It starts HIDDEN, both "Show" buttons set it to VISIBLE, and
    // the sheet's dismiss request resets it to HIDDEN. Nothing else in this function writes it.
    val eventFlow = remember {
        mutableStateOf(RallyBottomSheetEvent.HIDDEN)
    }
    // showSmallModal and showLargeModal both start true, so until a switch is turned off the sheet
    // receives isDismissible = true and isExpandable = true.
    val showSmallModal = remember {
        mutableStateOf(true)
    }
    val showLargeModal = remember {
        mutableStateOf(true)
    }
    // Only the two buttons write this flag, false for the small modal and true for the large one.
    // Each sets it in the same click that raises the sheet.
    val showDialogConfig = remember {
        mutableStateOf(true)
    }
    // dialogIcon and iconType are set together by the icon picker and cleared together by "Clear".
    // iconType alone decides whether the tint row is shown.
    val dialogIcon = remember {
        mutableStateOf<Int?>(null)
    }
    val isDialogIconPickerShown = remember {
        mutableStateOf(false)
    }
    val iconType = remember {
        mutableStateOf<Type?>(null)
    }
    // While this is null, both the icon box and the tint swatch fall back to basicLightDefault.
    val iconColor = remember {
        mutableStateOf<Color?>(null)
    }
    val isIconColorPickerShown = remember {
        mutableStateOf(false)
    }
    val dialogTitle = remember {
        mutableStateOf("Title")
    }
    val dialogBody = remember {
        mutableStateOf("Body")
    }
    // This is the type edited by the "Action #1" editor. It starts at DEFAULT rather than null, so
    // that editor shows its slot chips from the start.
    val dialogActionType = remember {
        mutableStateOf(ActionType.DEFAULT)
    }

    // Each of these starts null, which hides its editor's slot chips until Default or Danger is
    // tapped. No chip sets an override back to null.
    val actionType1Override = remember {
        mutableStateOf<ActionType?>(null)
    }
    val actionType2Override = remember {
        mutableStateOf<ActionType?>(null)
    }
    val actionType3Override = remember {
        mutableStateOf<ActionType?>(null)
    }
    val actionType4Override = remember {
        mutableStateOf<ActionType?>(null)
    }

    // Slot n belongs to "Action #n". Slot 1 starts PRIMARY (Left), slots 2 to 4 start SECONDARY
    // (Right), and slot 5 starts TERTIARY (Top). Nothing here stops two actions from sharing a
    // slot.
    val actionTypeSlot1 = remember {
        mutableStateOf(ActionSlot.PRIMARY)
    }
    val actionTypeSlot2 = remember {
        mutableStateOf(ActionSlot.SECONDARY)
    }
    val actionTypeSlot3 = remember {
        mutableStateOf(ActionSlot.SECONDARY)
    }
    val actionTypeSlot4 = remember {
        mutableStateOf(ActionSlot.SECONDARY)
    }
    val actionTypeSlot5 = remember {
        mutableStateOf(ActionSlot.TERTIARY)
    }

    // The sheet's flags are read from the state values, so flipping a switch recomposes the sheet
    // with the new flags. ActionSheetContent is handed the state holders themselves rather than
    // their current values, and the composable it returns is invoked with the current composer.
    ModalBottomSheet(
        event = eventFlow.value,
        isDismissible = showSmallModal.value,
        isExpandable = showLargeModal.value,
        onDismissRequest = {
            eventFlow.value = RallyBottomSheetEvent.HIDDEN
        },
    ) {
        // The dialog config is rebuilt on every recomposition from the current state values, so
        // edits in the config panel below show up in the sheet the next time it opens.
        // The sheet's content is the compiled lambda that reads these states (ActionSheetContent), in its order; the
        // first-commit call written here, of another version, stands in src/outside/java/unnamed/BottomSheetScreens.2.kt. Its first state, when true,
        // draws a long text with a Dismiss button; false draws the configured icon, title, body and actions.
        ActionSheetContent(
            showDialogConfig, eventFlow, dialogIcon, iconType, iconColor, dialogTitle, dialogBody,
            dialogActionType, actionTypeSlot1, actionType1Override, actionTypeSlot2, actionType2Override, actionTypeSlot3,
            actionType3Override, actionTypeSlot4, actionType4Override, actionTypeSlot5,
        ).invoke(currentComposer, 0)
    }
    // verticalScroll comes first, so the 16dp padding and the system bar insets lie inside the
    // scrolling content and scroll with it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        // The horizontal padding is applied after sectionBackground, so it insets only the card's
        // contents.
        Column(
            modifier = Modifier
                .sectionBackground()
                .padding(horizontal = RallySpacing.screen.horizontal)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "Bottom sheet config",
                style = AppTheme.typography.labelRegularMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Dismissible",
                    style = AppTheme.typography.labelRegularSmall,
                )
                // The "Dismissible" switch drives isDismissible, and "Allow partial expanding"
                // drives isExpandable.
                RallySwitch(checked = showSmallModal.value, onCheckedChange = {
                    showSmallModal.value = it
                })
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill = false lets this longer label take no more than the width left
                // beside the switch and wrap there. This keeps the switch from being pushed out of
                // the row, and the label still takes only the width it needs.
                Text(
                    text = "Allow partial expanding",
                    style = AppTheme.typography.labelRegularSmall,
                    modifier = Modifier.weight(1f, fill = false),
                )
                RallySwitch(checked = showLargeModal.value, onCheckedChange = {
                    showLargeModal.value = it
                })
            }

            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .sectionBackground()
                .padding(horizontal = RallySpacing.screen.horizontal)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "Action sheet config",
                style = AppTheme.typography.labelRegularMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The label's weight(1f) takes all spare width, which pushes the optional "Clear" text
            // and the 48dp icon box to the row's end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Dialog icon",
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.labelRegularSmall,
                )
                // "Clear" appears only once an icon is picked. It resets the icon and its type
                // together, which also hides the tint row below, but it leaves iconColor as it
                // was. A later pick of an ICON-type icon therefore shows the old tint again.
                if (dialogIcon.value != null) {
                    Text(
                        text = "Clear",
                        modifier = Modifier
                            .clickable {
                                dialogIcon.value = null
                                iconType.value = null
                            }
                            .padding(8.dp),
                        style = AppTheme.typography.labelRegularSmall,
                        color = AppTheme.colors.basicLightDefault,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // clip comes before border and clickable, so the press ripple is cut to the same
                // rounded shape. Tapping the box opens the icon picker.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(RallyDimens.radius.round))
                        .border(
                            width = 1.dp,
                            color = AppTheme.colors.borderDefault,
                            shape = RoundedCornerShape(RallyDimens.radius.round),
                        )
                        .clickable {
                            isDialogIconPickerShown.value = true
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // With no icon the box shows R.drawable.empty, and with no color chosen the
                    // tint falls back to basicLightDefault, so the box always has an id and a tint
                    // to draw.
                    IconLabel(
                        iconId = dialogIcon.value ?: R.drawable.empty,
                        tint = iconColor.value
                            ?: AppTheme.colors.basicLightDefault,
                    )
                }
            }

            // The tint row is shown only when the picked icon's type is ICON. Any other type, or
            // no icon at all, hides it.
            if (iconType.value == Type.ICON) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Icon tint",
                        modifier = Modifier.weight(1f),
                        style = AppTheme.typography.labelRegularSmall,
                    )
                    // The swatch shows the chosen color, or basicLightDefault while none is
                    // chosen. This matches the tint fallback of the icon box above, so the swatch
                    // and the icon agree.
                    val iconColor1 = iconColor.value
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(
                                RoundedCornerShape(
                                    RallyDimens.radius.round
                                )
                            )
                            .background(
                                color = iconColor1 ?: AppTheme.colors.basicLightDefault,
                                shape = RoundedCornerShape(RallyDimens.radius.round),
                            )
                            .clickable {
                                isIconColorPickerShown.value = true
                            },
                    )
                }
            }

            // The title and body fields each write straight into their state, so the sheet shows
            // the new text when it next recomposes.
            RallyOutlinedTextField(
                value = dialogTitle.value,
                onValueChange = { dialogTitle.value = it },
                label = "Dialog title",
            )

            // The body field is given between 1 and 15 lines, from the minLines and maxLines
            // arguments.
            WallpaperPickerDash(
                value = dialogBody.value,
                onValueChange = { dialogBody.value = it },
                label = "Dialog body",
                minLines = 1,
                maxLines = 15,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Action #1 edits dialogActionType and slot 1. Each later editor edits the override one
        // number lower and the slot of its own number: for example, Action #3 uses
        // actionType2Override and actionTypeSlot3.
        ActionConfigEditor(
            actionText = "Action #1",
            actionTypeOverride = dialogActionType.value,
            onActionOverrideChanged = {
                dialogActionType.value = it
            },
            actionSlot = actionTypeSlot1.value,
            onActionSlotChanges = {
                actionTypeSlot1.value = it
            },
            isPrimaryAction = true
        )

        Spacer(modifier = Modifier.height(16.dp))

        ActionConfigEditor(
            actionText = "Action #2",
            actionTypeOverride = actionType1Override.value,
            onActionOverrideChanged = {
                actionType1Override.value = it
            },
            actionSlot = actionTypeSlot2.value,
            onActionSlotChanges = {
                actionTypeSlot2.value = it
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        ActionConfigEditor(
            actionText = "Action #3",
            actionTypeOverride = actionType2Override.value,
            onActionOverrideChanged = {
                actionType2Override.value = it
            },
            actionSlot = actionTypeSlot3.value,
            onActionSlotChanges = {
                actionTypeSlot3.value = it
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        ActionConfigEditor(
            actionText = "Action #4",
            actionTypeOverride = actionType3Override.value,
            onActionOverrideChanged = {
                actionType3Override.value = it
            },
            actionSlot = actionTypeSlot4.value,
            onActionSlotChanges = {
                actionTypeSlot4.value = it
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Action #5 starts in slot TERTIARY, so "Top" shows selected once a type is picked for it.
        ActionConfigEditor(
            actionText = "Action #5",
            actionTypeOverride = actionType4Override.value,
            onActionOverrideChanged = {
                actionType4Override.value = it
            },
            actionSlot = actionTypeSlot5.value,
            onActionSlotChanges = {
                actionTypeSlot5.value = it
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The small modal shows the dialog config, so it sets the sheet's first state to false;
        // the large one sets it to true before opening, for the long text.
        PrimaryButton(
            text = "Show small modal",
            onClick = {
                showDialogConfig.value = false
                eventFlow.value = RallyBottomSheetEvent.VISIBLE
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        PrimaryButton(
            text = "Show large modal",
            onClick = {
                showDialogConfig.value = true
                eventFlow.value = RallyBottomSheetEvent.VISIBLE
            },
        )
    }

    // slideInVertically { it } uses the picker's full height as its start offset, so the picker
    // slides up from below and leaves the same way. Only a pick sets the flag back to false here,
    // so the picker stays open until an icon is chosen.
    AnimatedVisibility(
        visible = isDialogIconPickerShown.value,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        // The picker hands back the picked icon and its type; they are set and the picker closes.
        IconPicker(
            onIconSelect = { _, icon, type ->
                dialogIcon.value = icon
                iconType.value = type
                isDialogIconPickerShown.value = false
            },
        )
    }

    // The color palette follows the same pattern: one choice stores the color and closes the
    // palette in the same callback.
    AnimatedVisibility(
        visible = isIconColorPickerShown.value,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        ColorPaletteList(
            onColorSelect = { color: Color ->
                iconColor.value = color
                isIconColorPickerShown.value = false
            },
        )
    }
}

/**
 * Draws a bordered chip whose background marks selection: basicLightDefault at 20% alpha when
 * selected, basicDarkHigh otherwise. The chip keeps no state; the caller decides both selected and
 * what onClick does.
 */
@Composable
fun ClickableLabel(
    text: String,
    onClick: () -> Unit,
    selected: Boolean,
) {
    val shape = RoundedCornerShape(8.dp)
    // border and background draw with the shape, then clip bounds the click ripple to the same
    // rounded corners. Because clickable wraps the whole Box, the Text's padding is part of the
    // tap target.
    Box(
        modifier = Modifier
            .border(
                shape = shape,
                width = 1.dp,
                color = AppTheme.colors.basicLightDefault,
            )
            .background(
                color = if (selected) AppTheme.colors.basicLightDefault.copy(0.2f) else AppTheme.colors.basicDarkHigh,
                shape = shape,
            )
            .clip(shape)
            .clickable(
                onClick = onClick,
            ),
    ) {
        Text(
            modifier = Modifier
                .padding(8.dp),
            text = text,
        )
    }
}

/**
 * Shows an editor card for one action: a type row and, once a type is set, a slot row. It only
 * reports taps through its two callbacks and shows the values it is given, so the caller's state
 * decides which chips appear selected. FlowRow requires the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActionConfigEditor(
    actionText: String,
    actionTypeOverride: ActionType?,
    onActionOverrideChanged: (ActionType) -> Unit,
    actionSlot: ActionSlot,
    onActionSlotChanges: (ActionSlot) -> Unit,
    isPrimaryAction: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(8.dp),
                color = AppTheme.colors.basicLightMedium,
            )
            .padding(16.dp),
    ) {
        Text(
            text = actionText,
            style = AppTheme.typography.labelRegularMedium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Action type",
            style = AppTheme.typography.bodyRegularSmall,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // FlowRow wraps the chips onto new lines, with 8dp gaps both ways, when the card is too
        // narrow to fit them on one line.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // selected compares against the override, so a null override leaves both type chips
            // unselected; Action #2 starts this way, for example.
            ClickableLabel(
                text = "Default",
                onClick = {
                    onActionOverrideChanged(ActionType.DEFAULT)
                },
                selected = ActionType.DEFAULT == actionTypeOverride
            )
            ClickableLabel(
                text = "Danger",
                onClick = {
                    onActionOverrideChanged(ActionType.DESTRUCTIVE)
                },
                selected = ActionType.DESTRUCTIVE == actionTypeOverride
            )
            // Secondary, Tertiary and Link: ActionType has no such types (the tree's action bar draws DEFAULT and
            // DESTRUCTIVE); their chips stand in src/outside/java/unnamed/BottomSheetScreens.2.kt.
        }
        // The slot chips appear only while the override is non-null. Both type chips pass non-null
        // values, so once a type is picked this editor cannot hide the section again.
        AnimatedVisibility(
            visible = actionTypeOverride != null,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                // The 8dp bottom padding plus the Spacer that follows put 16dp between this label
                // and the slot chips.
                Text(
                    text = "Action slot",
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    style = AppTheme.typography.bodyRegularSmall,
                )

                Spacer(modifier = Modifier.height(8.dp))

                FlowRow(
                    verticalArrangement = Arrangement.Center,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The labels map to slots by position: Left is PRIMARY, Right is SECONDARY and
                    // Top is TERTIARY. A chip shows selected when actionSlot equals its slot, so
                    // at most one of the three is highlighted.
                    ClickableLabel(
                        text = "Left",
                        onClick = {
                            onActionSlotChanges(ActionSlot.PRIMARY)
                        },
                        selected = ActionSlot.PRIMARY == actionSlot,
                    )
                    ClickableLabel(
                        text = "Right",
                        onClick = {
                            onActionSlotChanges(ActionSlot.SECONDARY)
                        },
                        selected = ActionSlot.SECONDARY == actionSlot,
                    )
                    ClickableLabel(
                        text = "Top",
                        onClick = {
                            onActionSlotChanges(ActionSlot.TERTIARY)
                        },
                        selected = ActionSlot.TERTIARY == actionSlot,
                    )
                }
            }
        }
    }
}
