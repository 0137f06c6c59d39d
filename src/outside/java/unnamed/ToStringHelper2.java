/*
 * Builds a string such as name{a, b} by walking a linked list of ValueHolder nodes that starts
 * after a sentinel head.
 */
package unnamed;

import java.util.Arrays;

public final class ToStringHelper2 {
    public final String name;
    /**
     * The head is a sentinel whose value is never printed; tail starts at the head.
     */
    public final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    public ToStringHelper2(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.name);
        sb.append('{');
        ValueHolder holder = this.head.next;
        // The separator is empty before the first value and ", " after it; for example, name X
        // with values a and b gives X{a, b}.
        String separator = "";
        while (holder != null) {
            ZoomTask zoomTask = holder.value;
            sb.append(separator);
            if (zoomTask != null && ZoomTask.class.isArray()) {
                String deepString = Arrays.deepToString(new Object[]{zoomTask});
                sb.append(deepString, 1, deepString.length() - 1);
            } else {
                // A null value is appended as the text null.
                sb.append(zoomTask);
            }
            holder = holder.next;
            separator = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}
