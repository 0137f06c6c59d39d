package unnamed;

import net.quarotro.android.epclient.web.data.PermitApplication;

import rx.functions.Func1;

/**
 * Maps a permits response to its acquired permit application holders.
 */
public final class PermitListMapper implements Func1 {
    @Override
    public final Object call(Object response) {
        return ((PermitApplication.PermitResponse) response).getPermitApplicationHolders();
    }
}
