/*
 * Declares read-only access to a composition result, its node reference and an optional parent.
 */
package unnamed

public interface ComposeScope {
    public val result: CompositionData?
    public val data: CompositionNodeRef
    public val parent: CompositionNodeRef?
}
