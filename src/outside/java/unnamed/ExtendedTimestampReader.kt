package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Reads the extended timestamp extra field of a zip entry and stores each timestamp it holds
 * into the matching reference.
 */
internal class ExtendedTimestampReader(
    private val input: ByteSource,
    val modifiedTime: Ref.ObjectRef<Int?>,
    val accessTime: Ref.ObjectRef<Int?>,
    val createTime: Ref.ObjectRef<Int?>
) : (Int, Long) -> Unit {

    /**
     * Tags other than 0x5455 read nothing from input and leave all three references unchanged.
     */
    override fun invoke(tag: Int, size: Long) {
        if (tag == 0x5455 /* extended timestamp */) {
            if (size < 1) throw IOException("bad zip: extended timestamp extra too short")

            val flags = input.readByte().toInt()
            val hasModified = (flags and 0x1) == 0x1
            val hasAccess = (flags and 0x2) == 0x2
            val hasCreate = (flags and 0x4) == 0x4
            // one byte of flags, then four bytes per timestamp present
            var expectedSize = 1L
            if (hasModified) expectedSize += 4
            if (hasAccess) expectedSize += 4
            if (hasCreate) expectedSize += 4
            // This is checked only after the flag byte is read. For example, flags 0x3 need size 9
            // (1 + 4 + 4), and flags 0x0 need size 1.
            if (size < expectedSize) throw IOException("bad zip: extended timestamp extra too short")
            // Timestamps are read in the fixed order modified, access, create. A timestamp whose
            // flag is clear leaves its reference as it was.
            if (hasModified) modifiedTime.element = input.readIntLe()
            if (hasAccess) accessTime.element = input.readIntLe()
            if (hasCreate) createTime.element = input.readIntLe()
        }
    }
}
