/*
 * Rx mapping function that turns a ProfileStatus into its terms-of-use acceptance flag; it also
 * has a static helper that returns i times i2 plus three addends.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.ProfileStatus;

import rx.functions.Func1;

public final class TermsAcceptanceMapper implements Func1<ProfileStatus, Boolean> {
    public static int linearCombination(int i, int i2, int i3, int i4, int i5) {
        return (i * i2) + i3 + i4 + i5;
    }

    @Override // rx.functions.Func1
    public Boolean call(ProfileStatus obj) {
        ProfileStatus status = obj;
        return status.requiresTermsOfUseAcceptance;
    }
}
