/*
 * Joins the items of a list or iterator into one string. Each item becomes text, and the stored
 * separator goes between neighbouring items.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Joiner {
    public final String separator;

    public Joiner(String str) {
        // Forces a NullPointerException for a null separator before it is stored.
        str.getClass();
        this.separator = str;
    }

    public static CharSequence toString(Object obj) {
        Objects.requireNonNull(obj);
        // Character sequences are appended as they are; anything else goes through its own
        // toString.
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    /**
     * The separator goes only between items, so ["a","b","c"] with ", " gives "a, b, c". An empty
     * iterator appends nothing, and a null element throws NullPointerException.
     */
    public final void appendAll(StringBuilder sb, Iterator<?> it) {
        // Appending through the Appendable interface uses methods that declare IOException, which
        // is why this try is needed.
        try {
            if (it.hasNext()) {
                ((Appendable) sb).append(toString(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.separator);
                    ((Appendable) sb).append(toString(it.next()));
                }
            }
        } catch (IOException e) {
            // A StringBuilder never throws IOException.
            throw new AssertionError(e);
        }
    }

    public final String join(List<?> list) {
        Iterator<?> it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendAll(sb, it);
        return sb.toString();
    }
}
