/*
 * Builds a new RepeatedFieldType over the source's stream on every call; openReader lets
 * IOException through, while getConfig rethrows it as IllegalStateException carrying only the
 * message.
 */
package unnamed;

import java.io.IOException;

public final class ReaderFactory implements ConfigProvider2, ReaderSource {
    /**
     * Must be assigned before either accessor is called.
     */
    public Asn1Source source;

    public static RepeatedFieldType createReader(Asn1Source source)
            throws IOException {
        return new RepeatedFieldType(source.getStream());
    }

    @Override
    public final Asn1Primitive openReader()
            throws IOException {
        return createReader(this.source);
    }

    @Override
    public final Asn1Primitive getConfig() {
        try {
            return createReader(this.source);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
