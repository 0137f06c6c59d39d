/*
 * The parser yields the segments one by one through nextBitString, and each read method reads them
 * end to end as a single stream. The first segment is opened lazily on the first read. When a
 * segment runs out, its padding is recorded and the next segment is opened. A null from the parser
 * ends the stream for good. atStart, currentBlock and currentStream hold the position between
 * calls.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/*
 * Reads the segments of a nested (constructed) bit string as one
 * sequential stream. Only the last segment may carry padding.
 */

public final class NestedBitStringStream extends InputStream {

	public final Asn1Source parser;
	/**
	 * True until the first segment is opened. After that, a null currentStream means the stream is
	 * exhausted and every read returns -1.
	 */
	public boolean atStart;
	public InputStreamSource currentBlock;
	public InputStream currentStream;
	/**
	 * Padding reported by getVersion for the segment just finished. A non-zero value makes
	 * nextBitString reject any further segment.
	 */
	public int padding;

	public NestedBitStringStream(Asn1Source parser) {
		this.atStart = true;
		this.padding = 0;
		this.parser = parser;
	}

	public final InputStreamSource nextBitString() throws IOException {
		Asn1Source source = parser;
		int o = source.stream.read();
		// A negative byte means the parser's input has ended, which is treated the same as having
		// no further object.
		ConfigProvider2 conf = o < 0 ? null : source.readObject(o);
		if (conf == null) {
			return null;
		}
		// Only InputStreamSource objects count as segments; anything else fails the whole read.
		if (!(conf instanceof InputStreamSource)) {
			throw new IOException("unknown object encountered: " + conf.getClass());
		}
		if (padding != 0) {
			throw new IOException("only the last nested bitstring can have padding");
		}
		return (InputStreamSource) conf;
	}

	@Override
	public final int read() throws IOException {
		if (currentStream == null) {
			if (!atStart) {
				return -1;
			}
			currentBlock = nextBitString();
			if (currentBlock == null) {
				return -1;
			}
			atStart = false;
			currentStream = currentBlock.openStream();
		}

		for (;;) {
			int b = currentStream.read();
			if (b >= 0) {
				return b;
			}

			// Padding is taken from the finished segment before the next one is fetched, so the
			// check in nextBitString applies to that finished segment.
			padding = currentBlock.getVersion();
			currentBlock = nextBitString();
			if (currentBlock == null) {
				// Clearing currentStream while atStart is already false makes every later read
				// return -1 without asking the parser again.
				currentStream = null;
				return -1;
			}

			currentStream = currentBlock.openStream();
		}
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException {
		if (currentStream == null) {
			if (!atStart) {
				return -1;
			}
			currentBlock = nextBitString();
			if (currentBlock == null) {
				return -1;
			}
			atStart = false;
			currentStream = currentBlock.openStream();
		}

		int totalRead = 0;
		for (;;) {
			// Each pass fills the part of the buffer left after totalRead, so bytes can come from
			// several segments in one call.
			int read = this.currentStream.read(b, off + totalRead, len - totalRead);
			if (read >= 0) {
				// Returns as soon as len bytes are gathered. A len of 0 returns 0 once a segment
				// is open.
				if ((totalRead += read) == len) {
					return totalRead;
				}
				continue;
			}

			padding = currentBlock.getVersion();
			currentBlock = nextBitString();
			if (currentBlock == null) {
				currentStream = null;
				// Returns a partial count at end of input; -1 only when this call read nothing.
				return totalRead < 1 ? -1 : totalRead;
			}

			currentStream = this.currentBlock.openStream();
		}
	}

}
