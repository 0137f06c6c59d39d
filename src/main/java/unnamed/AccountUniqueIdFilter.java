/*
 * Filters accounts by unique id, letting one through only when its id equals the session's
 * preferred account unique id.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

public final class AccountUniqueIdFilter implements Func1<Account, Boolean> {
    public final ProfileDao owner;
    public AccountUniqueIdFilter(ProfileDao profileDao) {
        this.owner = profileDao;
    }

    @Override
    public final Boolean call(Account obj) {
        String uniqueId = obj.getUniqueId();
        // The preferred id is read again on every call, so a change to the session applies to the
        // next account tested.
        String userSessionUniqueId = owner.userSession.preferredAccountUniqueId();
        // equals is called on the account's id, so a null account id throws NullPointerException,
        // while a null preferred id makes the result false.
        return uniqueId.equals(userSessionUniqueId);
    }
}
