package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/** Parses SEI NAL units and passes supported caption user data to outputs. */
public final class SeiParser {
    public static void parseSeiNalUnits(
            long timeUs, ParsableByteArray nalBuffer, SampleOutput[] outputs) {
        // Each message needs at least a type byte and a size byte, and a lone trailing byte is
        // padding.
        while (nalBuffer.bytesLeft() > 1) {

            // Read payload type.
            int payloadType = 0;
            int b;
            // Type and size are coded as runs of 0xFF bytes plus a last byte, e.g. FF FF 05 gives
            // 515.
            do {
                if (nalBuffer.bytesLeft() == 0) {
                    // Running out of bytes in the type is caught by the size check below, which
                    // then sees 0 bytes left and reads -1.
                    payloadType = -1;
                    break;
                }
                b = nalBuffer.readUnsignedByte();
                payloadType += b;
            } while (b == 0xFF);

            // Read payload size.
            int payloadSize = 0;
            do {
                if (nalBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = nalBuffer.readUnsignedByte();
                payloadSize += b;
            } while (b == 0xFF);

            // Position of the next payload.
            int nextPayloadPosition = nalBuffer.position + payloadSize;

            if (payloadSize == -1 || payloadSize > nalBuffer.bytesLeft()) {
                // This is not a valid SEI payload. We may only have consumed part of the SEI message,
                // so we can't continue processing it.
                ErrorLogger.logInfo("Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = nalBuffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = nalBuffer.readUnsignedByte();
                int providerCode = nalBuffer.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 0x31) {
                    userIdentifier = nalBuffer.readInt();
                }
                int userDataTypeCode = nalBuffer.readUnsignedByte();
                if (providerCode == 0x2F) {
                    // skip anything apart from user_data_type_code
                    nalBuffer.skipBytes(1);
                }

                // Country 181 with user data type 3 marks CEA caption data; provider 0x31 also
                // needs the matching user id.
                boolean messageIsSupportedCeaCaption =
                        countryCode == 181
                                && (providerCode == 0x31 || providerCode == 0x2F)
                                && userDataTypeCode == 0x03;
                if (providerCode == 0x31) {
                    messageIsSupportedCeaCaption &= userIdentifier == 0x47413934;
                }

                if (messageIsSupportedCeaCaption) {
                    parseUserData(timeUs, nalBuffer, outputs);
                }
            }

            // Jumping to the computed end skips unread or extra bytes of the payload.
            nalBuffer.setPosition(nextPayloadPosition);
        }
    }

    /**
     * Parses applications data for ITU T-T35 SEI messages and passes the captions data to outputs.
     */
    public static void parseUserData(
            long timeUs, ParsableByteArray userDataPayload, SampleOutput[] outputs) {
        int ccFlags = userDataPayload.readUnsignedByte();
        if ((ccFlags & 0x40) != 0) { // process_cc_data_flag
            userDataPayload.skipBytes(1);
            // The low 5 bits count caption triples, e.g. 0x45 gives 5 pairs, 15 bytes.
            int sampleLength = (ccFlags & 0x1F) * 3; // 3 bytes per CC
            int position = userDataPayload.position;

            for (SampleOutput output : outputs) {
                // Each output reads the same bytes, so the position is put back before every copy.
                userDataPayload.setPosition(position);
                output.sampleData(sampleLength, userDataPayload);
                // Every sample needs a real timestamp; the unset time value fails here.
                Checks.checkArgument(timeUs != -9223372036854775807L);
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }
}
