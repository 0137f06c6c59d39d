/*
 * Modifier node holding a provider that must be assigned before it is read.
 */
package unnamed

public class SessionViewModel : ModifierNode() {
    public lateinit var state: ModifierNodeProvider
}
