/*
 * Parses a string token into a TextValue, and defines two value nodes that each hold one string
 * and return it from asString.
 */
package unnamed;

public final class TokenParser {
    public static TextValue parseStringValue(TokenReader reader) {
        // The reader is advanced first, and readString then reads from the advanced position.
        reader.advance();
        String text = reader.readString();
        return new TextValue(text);
    }

    public static final class PlainValue implements ValueNode {
        public final String value;

        public PlainValue(String str) {
            this.value = str;
        }

        @Override // unnamed.ValueNode
        public final String asString() {
            return this.value;
        }
    }

    public static final class TextValue implements ValueNode {
        public final String value;

        public TextValue(String str) {
            this.value = str;
        }

        @Override // unnamed.ValueNode
        public final String asString() {
            return this.value;
        }
    }
}
