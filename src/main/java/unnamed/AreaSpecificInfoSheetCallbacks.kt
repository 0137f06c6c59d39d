package unnamed

/**
 * The bucket confirmation's area-specific info sheet: any sheet state can be set, or a shown
 * item put in its place.
 */
interface AreaSpecificInfoSheetCallbacks {
    fun setState(state: AreaSpecificInfoSheetState)

    fun updateSpecificInfoItem(specificInfoItemState: AreaSpecificInfoSheetState.Visible)
}
