package unnamed;

import net.quarotro.android.epclient.web.data.PermitApplicationHolder;

import rx.functions.Action1;

/**
 * Copies each holder's read-only flag onto its permit application before the application is
 * taken out of the holder.
 */
public final class PermitApplicationAction implements Action1 {
    @Override
    public final void call(Object holder) {
        ((PermitApplicationHolder) holder).setPermitApplicationReadOnly();
    }
}
