/*
 * Declares callbacks for enabling, position updates, flushes, track changes and sample data; only
 * sample handling may throw ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface AudioEventListener {

  void setEnabled(boolean z);

  void onPositionChanged(int trackId, long trackBaseTimeUs);

  void onFlush();

  void onTrackChange(OutputProvider output, PayloadReader.TrackInfo info);

  void onSampleData(ParsableBuffer buffer) throws ParserException;
}
