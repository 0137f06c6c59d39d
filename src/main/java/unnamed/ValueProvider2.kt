package unnamed

/**
 * An element that can provide a value.
 */
public interface ValueProvider2 : ModifierNodeProvider {
    /**
     * The value this element provides.
     */
    val `value`: Any
}
