package unnamed;

import net.quarotro.android.epclient.web.data.ProfileStatus;

import rx.functions.Func1;

public final class ProfileStatusIdMapper implements Func1 {
    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Maps each status to its id field.
        return ((ProfileStatus) obj).id;
    }
}
