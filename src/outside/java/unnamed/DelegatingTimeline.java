/*
 * Incoming times have offset subtracted before lookup and returned times have it added, so with
 * offset 1000 a query at 1500 reaches the delegate as 500.
 */
package unnamed;

import java.util.List;
import androidx.media3.common.text.Cue;

/**
 * Shifts the times of the delegate by a fixed offset.
 */
public abstract class DelegatingTimeline extends ReleasableBuffer implements LayoutSource {

  public LayoutSource delegate;
  public long offset;

  @Override
  public final int getIndexAt(long timeUs) {
    return delegate.getIndexAt(timeUs - offset);
  }

  @Override
  public final List<Cue> getCuesAt(long timeUs) {
    return delegate.getCuesAt(timeUs - offset);
  }

  @Override
  public final long getTimeUs(int index) {
    return delegate.getTimeUs(index) + offset;
  }

  @Override
  public final int getCount() {
    return delegate.getCount();
  }

  @Override
  public final void release() {
    super.release();
    // After release the delegate is null, so any further call throws NullPointerException.
    delegate = null;
  }

}
