package unnamed;

import net.quarotro.android.epclient.web.data.ProfileStatus;

import rx.functions.Func1;

/**
 * Reports whether a profile status is present; a null status yields false.
 */
public final class ProfileStatusPresentCheck implements Func1 {

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return Boolean.valueOf(((ProfileStatus) obj) != null);
    }
}
