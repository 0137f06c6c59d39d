// Piece of unnamed/PaymentListItemFactory.kt (buildEditableItem); not compiled. The edit action's
// icon: the icon set (AccountIconResources, LocalDimens) has no edit icon, so the Detailed row's
// action shows its description only. When the icon set gets one, this argument goes into
// buildEditableItem's RallyListItem.Detailed call (as actionIcon, main's name for
// actionTitleDrawableRes) and this piece is deleted.

        actionIcon = onEdit?.let { LocalDimens.current.editIcon },
