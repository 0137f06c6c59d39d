/*
 * Captures the details of one load event. When run, it hands them all to the event listener
 * reached through the forwarding listener's owner, unpacking the window index and the period from
 * the stored pair. The listener is read at run time rather than at construction.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaLoadRunnable implements Runnable {
  public final SourceListManager.ForwardingListener listener;

  public final Pair indexAndPeriod;

  public final NetworkRequest2 loadEventInfo;

  public final LoadData loadData;

  public final IOException error;

  public final boolean wasCanceled;

  public MediaLoadRunnable(SourceListManager.ForwardingListener listener, Pair pair, NetworkRequest2 networkRequest2, LoadData loadData, IOException iOException, boolean wasCanceled) {
    this.listener = listener;
    this.indexAndPeriod = pair;
    this.loadEventInfo = networkRequest2;
    this.loadData = loadData;
    this.error = iOException;
    this.wasCanceled = wasCanceled;
  }

  @Override
  public final void run() {
    androidx.media3.exoplayer.source.i eventListener = this.listener.this$0.eventListener;
    Pair indexAndPeriod = this.indexAndPeriod;
    // The pair's first element must be an Integer and its second the period type, or these casts
    // throw a ClassCastException.
    eventListener.V((Integer) indexAndPeriod.first, (androidx.media3.exoplayer.source.h.b) indexAndPeriod.second, this.loadEventInfo, this.loadData, this.error, this.wasCanceled);
  }
}
