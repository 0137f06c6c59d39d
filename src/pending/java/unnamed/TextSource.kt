package unnamed

/**
 * Supplies a label both as plain text and as an observable state.
 */
public interface TextSource {
    public fun getLabel(): String
    public fun getLabelState(): ListView2<String>
}
