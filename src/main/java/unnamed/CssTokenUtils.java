/*
 * Tokenizes CSS-like text held in a ParsableByteArray, working from its current position up to its
 * limit. readToken first skips whitespace and block comments, then returns either a run of
 * identifier characters or a single other character as a string, or null once input runs out. The
 * static patterns match a size with a px, em or % unit and a voice selector in square brackets,
 * and the builder and scratch fields are reusable instance buffers.
 */
package unnamed;

import java.util.regex.Pattern;
import androidx.media3.common.util.ParsableByteArray;

public final class CssTokenUtils {
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder builder = new StringBuilder();
    public final ParsableByteArray scratch = new ParsableByteArray();

    /**
     * Scans ahead from the current position, collecting ASCII letters, digits and the characters #
     * - . _ into sb, which is cleared first. The array is then advanced past exactly the collected
     * bytes. An immediate non-identifier byte therefore yields an empty string and no movement.
     */
    public static String readIdentifier(ParsableByteArray parsableByteArray, StringBuilder sb) {
        boolean done = false;
        sb.setLength(0);
        int position = parsableByteArray.getPosition();
        int limit = parsableByteArray.limit();
        while (position < limit && !done) {
            char c = (char) parsableByteArray.getData()[position];
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && !((c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_'))) {
                done = true;
            } else {
                position++;
                sb.append(c);
            }
        }
        parsableByteArray.skipBytes(position - parsableByteArray.getPosition());
        return sb.toString();
    }

    public static String readToken(ParsableByteArray parsableByteArray, StringBuilder sb) {
        String identifier;
        skipWhitespaceAndComments(parsableByteArray);
        if (parsableByteArray.bytesLeft() == 0) {
            return null;
        }
        identifier = readIdentifier(parsableByteArray, sb);
        // An empty identifier means the next byte is punctuation such as '{' or ':', so that one
        // byte is consumed and returned as a one-character string, which ensures every call
        // advances.
        return !identifier.isEmpty() ? identifier : "" + ((char) parsableByteArray.readUnsignedByte());
    }

    /**
     * Repeatedly drops one whitespace byte or one whole block comment until some other byte or the
     * limit is reached; a comment with no closing marker consumes everything up to the limit.
     */
    public static void skipWhitespaceAndComments(ParsableByteArray parsableByteArray) {
        char c;
        boolean skipping = true;
        while (parsableByteArray.bytesLeft() > 0 && skipping) {
            int start = parsableByteArray.getPosition();
            byte[] data = parsableByteArray.getData();
            byte current = data[start];
            c = (char) current;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                parsableByteArray.skipBytes(1);
            } else {
                int commentStart = start + 2;
                int limit = parsableByteArray.limit();
                // Stops when fewer than two bytes remain or the two bytes are not '/' then '*' (47
                // and 42 in ASCII).
                if (commentStart > limit || current != 47 || data[start + 1] != 42) {
                    return;
                }
                // Skip to just after the first closing "*/", or to the limit if there is none
                int end = limit;
                int index = commentStart;
                while (true) {
                    int next = index + 1;
                    if (next >= end) {
                        break;
                    }
                    char c2 = (char) data[index];
                    if (c2 == '*') {
                        if (((char) data[next]) == '/') {
                            index += 2;
                            end = index;
                        } else {
                            index = next;
                        }
                    } else {
                        index = next;
                    }
                }
                parsableByteArray.skipBytes(end - parsableByteArray.getPosition());
            }
        }
    }
}
