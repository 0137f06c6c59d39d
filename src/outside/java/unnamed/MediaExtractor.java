package unnamed;

import java.io.IOException;

/** An extractor for media data. */
public interface MediaExtractor {

  /** Returns the formats of the extracted samples. */
  androidx.media3.common.d[] getFormats();

  /**
   * Processes the input.
   *
   * @param input The input to process.
   * @throws IOException For read errors.
   */
  boolean sniff(MediaInput input) throws IOException;

  /**
   * Sets the output.
   *
   * @param listener The listener for the track outputs.
   */
  void init(Listener listener, long position, long timeUs);

  /**
   * Releases any held resources.
   */
  void release();

  /** Returns the current {@link SeekIndex}. */
  SeekIndex getSeekMap();

  /** Listener for track outputs. */
  interface Listener {}
}
