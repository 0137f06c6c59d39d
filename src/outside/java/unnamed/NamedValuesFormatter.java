/*
 * Builds a string such as Name{a=1, b=[1, 2]} from labelled values appended in order to a singly
 * linked list.
 */
package unnamed;

import java.util.Arrays;

public final class NamedValuesFormatter {
    public final String className;
    /**
     * Sentinel node that holds no value; entries start at head.next, and tail always points at the
     * last node so appends need no walk.
     */
    public final NamedValue head = new NamedValue();
    public NamedValue tail;

    public NamedValuesFormatter(String className) {
        this.tail = this.head;
        this.className = className;
    }

    public final void addNamedValue(Object obj, String str) {
        NamedValue entry = new NamedValue();
        this.tail.next = entry;
        this.tail = entry;
        entry.value = obj;
        entry.label = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.className);
        sb.append('{');
        String str = "";
        // The separator is empty before the first entry and ", " after it; an entry with a null
        // label prints its value alone.
        for (NamedValue entry = this.head.next; entry != null; entry = entry.next) {
            Object obj = entry.value;
            sb.append(str);
            String label = entry.label;
            if (label != null) {
                sb.append(label);
                sb.append('=');
            }
            if (obj == null || !obj.getClass().isArray()) {
                sb.append(obj);
            } else {
                // Wrapping the array lets deepToString format it; the outer brackets are trimmed off.
                String string = Arrays.deepToString(new Object[]{obj});
                // For int[]{1, 2} the wrapped form reads [[1, 2]], trimmed here to [1, 2].
                sb.append((CharSequence) string, 1, string.length() - 1);
            }
            str = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}
