/*
 * RxJava predicate that lets a ProfileStatus through only when it is non-null, returning false for
 * null.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.ProfileStatus;

import rx.functions.Func1;

public final class ProfileStatusPresentCheck implements Func1<ProfileStatus, Boolean> {

    @Override // rx.functions.Func1
    public final Boolean call(ProfileStatus obj) {
        return Boolean.valueOf(obj != null);
    }
}
