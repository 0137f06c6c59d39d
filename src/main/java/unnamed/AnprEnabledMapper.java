/*
 * Maps an Account to the ANPR-enabled flag of its parking user, as an RxJava Func1, and adds a
 * small arithmetic helper.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

public final class AnprEnabledMapper implements Func1<Account, Boolean> {


    public static int subtractThenModulo(int currentIndex, int from, int modulo1, int modulo2) {
        // Java's % keeps the dividend's sign, so (2 - 5 - 0) % 4 gives -3, not 1.
        return (currentIndex - from - modulo1) % modulo2;
    }

    @Override
    public Boolean call(Account obj) {

        return obj.parkingUser.getAnprEnabled();
    }
}
