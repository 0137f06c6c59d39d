/*
 * Value object for a "CTOC" frame that holds an element id, ordered and root flags, child element
 * ids and nested sub-frames. equals compares all five fields, comparing the arrays element by
 * element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TableOfContentsFrame extends NamedValue {
    public final String[] childElementIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isRoot;
    public final NamedValue[] subFrames;

    public TableOfContentsFrame(String elementId, boolean isOrdered, boolean isRoot, String[] childElementIds, NamedValue[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isRoot = isRoot;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same runtime class, so other NamedValue kinds are never equal to
        // this one.
        if (obj != null && TableOfContentsFrame.class == obj.getClass()) {
            TableOfContentsFrame o = (TableOfContentsFrame) obj;
            return this.isOrdered == o.isOrdered && this.isRoot == o.isRoot && Objects.equals(this.elementId, o.elementId) && Arrays.equals(this.childElementIds, o.childElementIds) && Arrays.equals(this.subFrames, o.subFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the two flags and the element id are hashed; equal frames share these, so the
        // result still agrees with equals. For example, ordered, not root and a null id give
        // (528*31+0)*31 = 507408.
        int i = (((527 + (this.isOrdered ? 1 : 0)) * 31) + (this.isRoot ? 1 : 0)) * 31;
        String str = this.elementId;
        return i + (str != null ? str.hashCode() : 0);
    }
}
