// Lines cut from DiscountListUi.kt (src/main): DiscountListAddButton's SecondaryButton argument. WAITS FOR: an
// iconSize parameter on SecondaryButton (main's has none) and LocalDimens.iconSize.
        iconSize = LocalDimens.current.iconSize,
