/*
 * Singly linked node: a name plus a reference to the next node.
 */
package unnamed;

public final class PathNode {
    public String name;
    public PathNode next;
}
