/*
 * Pairs a list of ResultParser operations with a list of following chains, forming a tree.
 */
package unnamed

public class OperationChain<Output: Any>(
    public val operations: List<ResultParser<in Output>>,
    public val followedBy: List<OperationChain<in Output>>,
) {
    override fun toString(): String {
        // Nested chains print recursively, e.g. "a, b(c();d())".
        return "${operations.joinToString(", ")}(${followedBy.joinToString(";")})"
    }
}
