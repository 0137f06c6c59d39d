/*
 * Holds a clear-credential callback and an exception, and when run reports the failure to that
 * callback as a ClearCredentialUnknownException carrying the exception's message.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.ClearCredentialUnknownException;

public final class CredentialClearErrorRunnable implements Runnable {
    public final CredentialManagerCallback<Void, ClearCredentialException> callback;
    /**
     * Only its message is forwarded; the exception's type and stack trace are not passed on.
     */
    public final Exception error;

    public CredentialClearErrorRunnable(CredentialManagerCallback<Void, ClearCredentialException> callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // The error is delivered to the clear request's callback.
        this.callback.onError(new ClearCredentialUnknownException(this.error.getMessage()));
    }
}
