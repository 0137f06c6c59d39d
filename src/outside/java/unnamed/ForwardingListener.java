/*
 * Passes each format change straight to a FormatReceiver and ignores time updates; both methods
 * are final, so subclasses cannot change this.
 */
package unnamed;

public class ForwardingListener implements FormatListener {
    public final FormatReceiver delegate;

    public ForwardingListener(FormatReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFormatChanged(androidx.media3.common.d format) {
        this.delegate.receiveFormat(format);
    }

    @Override
    public final void onTimeUpdate(long timeUs) {
    }
}
