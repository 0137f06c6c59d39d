/*
 * Singly linked node that pairs a label with a value and points to the next node.
 */
package unnamed;

public class LabeledValueNode {
    public LabeledValueNode next;
    public Object value;
    public String label;
}
