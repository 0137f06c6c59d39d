package unnamed

/**
 * One shared empty list, so callers don't allocate their own.
 */
public object EmptyDefaults {
    /** Shared immutable empty item list. */
    public val emptyItems: List<ListItemModel> = emptyList<ListItemModel>()
}
