/*
 * Turns a stream's descriptor bytes into closed-caption Format objects. readClosedCaptionFormats
 * walks tag-length descriptor records. Each caption service descriptor replaces the result with a
 * freshly built list of formats; if none is found, the list given to the constructor is returned.
 * When several such descriptors appear, the last one wins.
 */
package unnamed;

import androidx.media3.common.Format;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.media3.common.util.ParsableByteArray;

public final class ClosedCaptionFormatParser {
    public final List<Format> closedCaptionFormats;

    public ClosedCaptionFormatParser(List list) {
        this.closedCaptionFormats = list;
    }

    public final List<Format> readClosedCaptionFormats(PayloadReader.StreamInfo streamInfo) {
        int wideAspectRatio;
        ParsableByteArray parsableByteArray = new ParsableByteArray(streamInfo.descriptorBytes);
        List<Format> list = this.closedCaptionFormats;
        while (parsableByteArray.bytesLeft() > 0) {
            int descriptorTag = parsableByteArray.readUnsignedByte();
            // The length byte counts the bytes after itself, and position is read after both bytes
            // are consumed. Example: length 10 read with position then at 2 gives a next start of
            // 12.
            int nextDescriptorPosition = parsableByteArray.readUnsignedByte() + parsableByteArray.position;
            // Tag 134 is the caption service descriptor
            if (descriptorTag == 134) {
                ArrayList arrayList = new ArrayList();
                // Only the low five bits hold the service count, so 0xE3 gives 3 services.
                int serviceCount = parsableByteArray.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = parsableByteArray.readString(StandardCharsets.UTF_8, 3);
                    int captionTypeByte = parsableByteArray.readUnsignedByte();
                    // With the top bit set, the 708 branch is used and the low six bits give the
                    // service value, e.g. 0x85 gives 5. Otherwise the value is 1 and the 608 MIME
                    // string is used.
                    boolean z = (captionTypeByte & 128) != 0;
                    int i2 = z ? captionTypeByte & 63 : 1;
                    String str = z ? "application/cea-708" : "application/cea-608";
                    byte flags = (byte) parsableByteArray.readUnsignedByte();
                    // Each service entry is six bytes: three for the language, the type byte, the
                    // flag byte and this skipped byte.
                    parsableByteArray.skipBytes(1);
                    List initializationData = null;
                    if (z) {
                        // In the 708 branch, bit 0x40 of the flag byte becomes single-byte
                        // initialization data of 1 or 0. 608 entries keep null initialization
                        // data.
                        if ((flags & 64) != 0) {
                            wideAspectRatio = 1;
                        } else {
                            wideAspectRatio = 0;
                        }
                        initializationData = Collections.singletonList(new byte[]{(byte) (wideAspectRatio != 0 ? 1 : 0)});
                    }
                    Format.Builder builder = new Format.Builder();
                    // These four values are copied onto the builder before a Format is built from
                    // it.
                    builder.m = MimeTypeUtils.normalize(str);
                    builder.d = language;
                    builder.J = i2;
                    builder.p = initializationData;
                    arrayList.add(new Format(builder));
                }
                // Replaces, rather than appends to, whatever list was chosen before.
                list = arrayList;
            }
            // Jumping to the computed start skips unknown descriptors and any body bytes this loop
            // did not read.
            parsableByteArray.setPosition(nextDescriptorPosition);
        }
        return list;
    }
}
