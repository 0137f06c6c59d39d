/*
 * Called once per attribute of an extra field with its tag and size; it acts only on tag 0x0001
 * and reads nothing for other tags. The shared refs let the caller read the three timestamps after
 * the callback returns.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import com.google.common.io.CharSource

// Reads the NTFS timestamps attribute (tag 0x0001) of a zip extra field into the three refs
class NtfsTimestampsReader(
    private val modifiedTime: Ref.ObjectRef<Long?>,
    private val reader: CharSource,
    private val accessTime: Ref.ObjectRef<Long?>,
    private val createTime: Ref.ObjectRef<Long?>
) : Function2<Int, Long, Unit> {
    override fun invoke(headerId: Int, size: Long) {
        if (headerId == 0x0001) {
            // A non-null modified time means this tag was already read for the field, so a second
            // one is rejected.
            if (modifiedTime.element != null) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
            }
            // Three 8-byte longs make 3 × 8 = 24 bytes; any other size fails before reading.
            if (size != 24L) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            }

            modifiedTime.element = reader.readLong()
            accessTime.element = reader.readLong()
            createTime.element = reader.readLong()
        }
    }
}
