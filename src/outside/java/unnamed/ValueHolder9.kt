package unnamed

/**
 * A [ItemListFlow] that also exposes a current value.
 */
@SubclassOptInRequired(ExperimentalSharedFlowApi::class)
public interface ValueHolder9<out T> : ItemListFlow<T> {
    /**
     * The current value.
     */
    public val value: T
}
