package unnamed

/**
 * A keyed source of state; sealed, so every kind is in this module.
 */
public sealed interface ComponentDataSource {
    public val key: String

    public val state: State
}
