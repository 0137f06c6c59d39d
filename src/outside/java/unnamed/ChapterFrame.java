/*
 * Chapter entry that gives the fixed id "CHAP" to its NamedValue superclass and holds an element
 * id, start and end times, start and end offsets, and nested sub-values in final fields. equals
 * compares all six, the array element by element. hashCode leaves the sub-values out, so equal
 * frames still hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends NamedValue {
    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final NamedValue[] subFrames;

    public ChapterFrame(String elementId, int startTime, int endTime, long startOffset, long endOffset, NamedValue[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame other = (ChapterFrame) obj;
        return this.startTime == other.startTime && this.endTime == other.endTime && this.startOffset == other.startOffset && this.endOffset == other.endOffset && Objects.equals(this.elementId, other.elementId) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        // Example: times 1 and 2, offsets 0 and a null id give 528, then 507470, then 487678670,
        // plus 0 for the id.
        int i = 527 + this.startTime;
        // The int cast keeps only the low 32 bits of each offset; equals still tells such offsets
        // apart.
        int i2 = (((i * 31) + this.endTime) * 31) + ((int) this.startOffset);
        int i3 = ((i2 * 31) + ((int) this.endOffset)) * 31;
        String str = this.elementId;
        return i3 + (str != null ? str.hashCode() : 0);
    }
}
