/*
 * Installation state listener that completes a task source with an installation token once the
 * persisted installation is registered and its auth token is not expired. On an exception it
 * passes that exception to the task source instead.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class InstallationStatusHandler implements InstallationStateListener {
    public final FidValidator validator;
    public final PaymentTaskSource<AuthToken> taskSource;

    public InstallationStatusHandler(FidValidator fidValidator, PaymentTaskSource<AuthToken> paymentTaskSource) {
        this.validator = fidValidator;
        this.taskSource = paymentTaskSource;
    }

    @Override
    public final boolean onStateReached(com.google.firebase.installations.local.a entry) {
        // An unregistered entry or an expired token returns false and leaves the task source
        // untouched.
        if (entry.f() != PersistedInstallation.RegistrationStatus.REGISTERED || this.validator.isAuthTokenExpired(entry)) {
            return false;
        }
        String token = entry.d;
        if (token == null) {
            // A registered entry with a valid-looking state but no token is treated as an error,
            // not as a false return.
            throw new NullPointerException("Null token");
        }
        this.taskSource.trySetResult(new InstallationToken(entry.f, entry.g, token));
        return true;
    }

    @Override
    public final boolean onException(Exception exc) {
        this.taskSource.trySetException(exc);
        return true;
    }
}
