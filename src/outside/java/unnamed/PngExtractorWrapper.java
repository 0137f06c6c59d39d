/*
 * Extractor2 that passes read, sniff, seek and init to one SignatureExtractor. That extractor is
 * built with fixed arguments and the image/png MIME type.
 */
package unnamed;

import java.io.IOException;

public final class PngExtractorWrapper implements Extractor2 {

    public final SignatureExtractor extractor = new SignatureExtractor(35152, 2, "image/png");

    @Override
    public final int read(sp7 req, TimestampHolder3 ft) throws IOException {
        return this.extractor.read(req, ft);
    }

    @Override
    public final boolean sniff(sp7 in) throws IOException {
        return this.extractor.sniff(in);
    }

    @Override
    public final void seek(long nepoch, long nbytes) {
        this.extractor.seek(nepoch, nbytes);
    }

    @Override
    public final void init(ScreenCallbacks3 cb) {
        this.extractor.init(cb);
    }

    /**
     * release() has an empty body and does not call into the inner extractor.
     */
    @Override
    public final void release() {
    }
}
