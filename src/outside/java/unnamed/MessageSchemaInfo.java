/*
 * Message info for a protobuf-lite message: it keeps the default instance, the info string and its
 * object table. It decodes an int of flags from the start of the string. isSupported and getSyntax
 * both read their answers from those flags.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class MessageSchemaInfo implements SchemaProvider {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageSchemaInfo(GeneratedMessageLite generatedMessageLite, String str, Object[] objArr) {
        this.defaultInstance = generatedMessageLite;
        this.info = str;
        this.objects = objArr;
        // Flags are packed 13 bits per char; chars from 0xD800 up carry further bits
        char charAt = str.charAt(0);
        // A first char below 0xD800 is the whole value, so a first char of 3 gives flags 3.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Chars from 0xD800 up each add their low 13 bits, shifted 13 further per char. Chars
        // 0xE005 then 1 give 5, then 5 | (1 << 13) = 8197.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        char charAt2;
        while (true) {
            int i4 = i3 + 1;
            charAt2 = str.charAt(i3);
            if (charAt2 < 55296) {
                break;
            }
            i |= (charAt2 & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
        // The first char below 0xD800 ends the run and supplies the top bits. The string must
        // contain such a char, or charAt throws.
        this.flags = (charAt2 << i2) | i;
    }

    @Override
    public final boolean isSupported() {
        // True when bit value 2 is set in flags.
        return (this.flags & 2) == 2;
    }

    @Override
    public final ProtoMessage getMessageInfo() {
        return this.defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        int i = this.flags;
        // Bit 1 takes priority: with it set the answer is PROTO2 whatever bit 4 holds. Otherwise
        // bit 4 chooses EDITIONS over PROTO3.
        if ((i & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        return (i & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
