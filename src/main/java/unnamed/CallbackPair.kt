package unnamed

/**
 * The legacy flag picker's "ui-selected" item: the picker's current adapter and the selected
 * country ISO code it should highlight.
 */
class CallbackPair(
    val adapter: FlagPickerAdapter?,
    val selection: String?,
)
