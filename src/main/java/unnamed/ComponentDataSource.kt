package unnamed

/**
 * A keyed source of the area-specific info sheet's state (the start/stop confirmation's
 * AreaSpecificInfo implements it from its own package).
 */
public interface ComponentDataSource {
    public val key: String

    public val state: AreaSpecificInfoSheetState
}
