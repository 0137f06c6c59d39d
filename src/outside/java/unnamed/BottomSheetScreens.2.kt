// Piece of unnamed/BottomSheetScreens.kt (src/main/java); not compiled. Its lines are of another version of the page.
// WAITS FOR BottomSheetDialogContent, DialogDataMainConfig, InModal, DialogConfig and DialogAction (declared nowhere;
// the sheet's compiled content, ActionSheetContent, reads the same states and stands in the file in the call's place),
// and for ActionType.SECONDARY, TERTIARY and LINK (the tree's ActionType and action bar know DEFAULT and DESTRUCTIVE).

// BottomSheetPreview: the content of ModalBottomSheet, where the ActionSheetContent call stands.
        BottomSheetDialogContent(
            showDialogConfig = showDialogConfig.value,
            onHide = {
                eventFlow.value = RallyBottomSheetEvent.HIDDEN
            },
            dialogDataMainConfig = DialogDataMainConfig(
                arguments = InModal(
                    logo = dialogIcon.value,
                    logoType = iconType.value,
                    logoColor = iconColor.value,
                ),
                config = DialogConfig(
                    title = dialogTitle.value,
                    content = dialogBody.value,
                    actions = listOf(
                        DialogAction(
                            type = dialogActionType.value,
                            text = "Action #1",
                            slot = actionTypeSlot1.value
                        ),
                        DialogAction(
                            type = actionType1Override.value,
                            text = "Action #2",
                            slot = actionTypeSlot2.value
                        ),
                        DialogAction(
                            type = actionType2Override.value,
                            text = "Action #3",
                            slot = actionTypeSlot3.value
                        ),
                        DialogAction(
                            type = actionType3Override.value,
                            text = "Action #4",
                            slot = actionTypeSlot4.value
                        ),
                        DialogAction(
                            type = actionType4Override.value,
                            text = "Action #5",
                            slot = actionTypeSlot5.value
                        ),
                    )
                ),
            ),
        )

// ActionConfigEditor: the action type chips, around the "Danger" chip (Secondary before it, the rest after it).
            ClickableLabel(
                text = "Secondary",
                onClick = {
                    onActionOverrideChanged(ActionType.SECONDARY)
                },
                selected = ActionType.SECONDARY == actionTypeOverride
            )
            ClickableLabel(
                text = "Tertiary",
                onClick = {
                    onActionOverrideChanged(ActionType.TERTIARY)
                },
                selected = ActionType.TERTIARY == actionTypeOverride
            )
            // The primary action gets no "Link" choice; every other action can pick any of the
            // five types.
            if (isPrimaryAction) Unit
            else ClickableLabel(
                text = "Link",
                onClick = {
                    onActionOverrideChanged(ActionType.LINK)
                },
                selected = ActionType.LINK == actionTypeOverride
            )
