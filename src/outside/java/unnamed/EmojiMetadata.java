/*
 * Reads one emoji's record out of the binary table data held by a MetadataRepo; the record is
 * chosen by its index in the repo's list. prepareTable points a per-thread TableReader at that
 * record. getCodepoint and toString then read fields through the reader by vtable offset: 4 for
 * the id and 16 for a vector of int codepoints. A 0 offset yields 0 or an empty result. The shared
 * reader is re-aimed on every call, so its position holds only until the next prepareTable on the
 * same thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.emoji2.text.MetadataRepo;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    /**
     * One reader per thread avoids allocating on each lookup and keeps threads from moving each
     * other's position.
     */
    public static final ThreadLocal<TableReader> threadLocalReader = new ThreadLocal<>();
    public volatile int cachedOffset = 0;
    @NonNull
    public final MetadataRepo repo;
    public final int index;

    public EmojiMetadata(@NonNull MetadataRepo repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public final int getCodepoint(int i) {
        BaseTable prepareTable = prepareTable();
        // Vector layout is an int length followed by ints, so element i sits at vectorStart + 4 +
        // 4i; index 2, for example, reads 12 bytes past the vector start. i must be below the
        // count that toString reads.
        int a = prepareTable.offset(16);
        if (a != 0) {
            ByteBuffer byteBuffer = prepareTable.buffer;
            int i2 = prepareTable.position + a;
            int i3 = i2 + 4 + (i * 4);
            return byteBuffer.getInt(byteBuffer.getInt(i2) + i3);
        }
        return 0;
    }

    public final TableReader prepareTable() {
        ThreadLocal<TableReader> threadLocal = threadLocalReader;
        TableReader tableReader = threadLocal.get();
        if (tableReader == null) {
            tableReader = new TableReader();
            threadLocal.set(tableReader);
        }
        // Points the reader at this emoji's entry in the repo's metadata list.
        BaseTable list = this.repo.a;
        // Offset 6 locates the repo's list vector; when it is absent (0), the reader is returned
        // unchanged from its last use.
        int a = list.offset(6);
        if (a != 0) {
            int i = a + list.position;
            // Skips the vector's length int, steps to element index, then adds that element's
            // stored relative offset to reach the emoji's table.
            int i2 = i + list.buffer.getInt(i) + 4 + (this.index * 4);
            int i3 = i2 + list.buffer.getInt(i2);
            tableReader.buffer = list.buffer;
            ByteBuffer byteBuffer = tableReader.buffer;
            if (byteBuffer != null) {
                tableReader.position = i3;
                // The table's first int is a signed distance back to its vtable, whose first short
                // is the vtable size.
                tableReader.vtableStart = i3 - byteBuffer.getInt(i3);
                tableReader.vtableSize = tableReader.buffer.getShort(tableReader.vtableStart);
            } else {
                tableReader.position = 0;
                tableReader.vtableStart = 0;
                tableReader.vtableSize = 0;
            }
        }
        return tableReader;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        BaseTable idTable = prepareTable();
        int idOffset = idTable.offset(4);
        // The id is printed in hex, or as 0 when the field is absent.
        sb.append(Integer.toHexString(idOffset != 0 ? idTable.buffer.getInt(idOffset + idTable.position) : 0));
        sb.append(", codepoints:");
        BaseTable codepointTable = prepareTable();
        int vectorOffset = codepointTable.offset(16);
        int count;
        if (vectorOffset != 0) {
            int start = vectorOffset + codepointTable.position;
            int vector = codepointTable.buffer.getInt(start) + start;
            // The count is the length int at the start of the codepoint vector; each codepoint is
            // then printed in hex, followed by a space.
            count = codepointTable.buffer.getInt(vector);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
