package unnamed

/**
 * Exposes screen state and a way to reload it.
 */
public interface ScreenStateOwner {
    public fun refresh()

    public val state: ObservableState<ScreenState>
}
