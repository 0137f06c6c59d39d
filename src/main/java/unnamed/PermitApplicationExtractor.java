/*
 * Unwraps a PermitApplicationHolder by returning its permitApplication field as is, so a null
 * field yields null and a null holder throws NullPointerException.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.PermitApplication;
import net.quarotro.android.epclient.web.data.PermitApplicationHolder;

import rx.functions.Func1;

public final class PermitApplicationExtractor implements Func1<PermitApplicationHolder, PermitApplication> {
    @Override // rx.functions.Func1
    public final PermitApplication call(PermitApplicationHolder holder) {
        return holder.permitApplication;
    }
}
