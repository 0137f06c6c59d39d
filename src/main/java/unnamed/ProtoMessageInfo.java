/*
 * Holds a message, an encoded info string and an object array, and decodes a flags word from the
 * leading chars of the string. isInitialized reads bit 2 of that word, and getSyntax reads bits 1
 * and 4.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements ProtoDescriptor {
    public final SerializableMessage info;
    public final String encodedInfo;

    public final int flags;

    public final Object[] objects;

    public ProtoMessageInfo(SerializableMessage serializableMessage, String str, Object[] objArr) {
        int i3;
        this.info = serializableMessage;
        this.encodedInfo = str;
        this.objects = objArr;
        // Flags are packed into chars; each char at or above 0xD800 carries 13 more bits.
        char charAt = str.charAt(0);
        // A first char below 0xD800 is the whole value; for example, char code 3 gives flags 3,
        // which reads as initialized and PROTO2.
        if (charAt < 55296) {
            i3 = charAt;
        } else {
            int mask = 8191;
            int shift = 13;
            int i = 1;
            int i5 = mask & charAt;
            char nextChar;
            while (true) {
                int i6 = i + 1;
                nextChar = str.charAt(i);
                if (nextChar < 55296) {
                    break;
                }
                // Each continuation char adds its low 13 bits, shifted 13 places further than the
                // previous char. The first char below 0xD800 ends the value, and a string that has
                // no such char throws StringIndexOutOfBoundsException.
                i5 |= (nextChar & mask) << shift;
                shift += 13;
                i = i6;
            }
            i3 = i5 | nextChar << shift;
        }
        this.flags = i3;
    }

    @Override
    public final boolean isInitialized() {
        int i = flags;
        return (i & 2) == 2;
    }

    @Override
    public final SerializableMessage getMessageInfo() {
        return this.info;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        int i = flags;
        // Bit 1 is checked before bit 4, so flags 5 read as PROTO2; with neither bit set, the
        // syntax is PROTO3.
        if ((i & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        if ((i & 4) == 4) {
            return ProtoSyntax.EDITIONS;
        }
        return ProtoSyntax.PROTO3;
    }
}
