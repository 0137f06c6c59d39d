/*
 * RxJava function mapping a ProfileStatus to its id field; a null status throws
 * NullPointerException.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.ProfileStatus;

import rx.functions.Func1;

public final class ProfileStatusIdMapper implements Func1<ProfileStatus, Long> {
    @Override // rx.functions.Func1
    public final Long call(ProfileStatus obj) {
        return obj.id;
    }
}
