/*
 * Interface for queueing samples and recording events by index, with start, pause, flush, shutdown
 * and restore hooks.
 */
package unnamed;

import android.os.Bundle;

public interface EventSink {
    void enqueue(int index, SampleInfo info, long timeUs, int flags);

    void pause();

    void recordEvent(int index, int offset, int size, long timeUs);

    void restoreState(Bundle bundle);

    void start();

    void flush();

    void shutdown();
}
