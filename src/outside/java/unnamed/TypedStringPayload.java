/*
 * Media type source wrapping a string payload; getType returns the same fixed constant whatever
 * the payload is.
 */
package unnamed;

public final class TypedStringPayload implements MediaTypeSource {
    public final String payload;

    public TypedStringPayload(String str) {
        this.payload = str;
    }

    @Override // unnamed.MediaTypeSource
    public final int getType() {
        return 1852994675;
    }
}
