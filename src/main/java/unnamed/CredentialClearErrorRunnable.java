package unnamed;

import androidx.credentials.exceptions.ClearCredentialUnknownException;

/**
 * Runnable that turns the captured exception's message into a ClearCredentialUnknownException.
 */
public final class CredentialClearErrorRunnable implements Runnable {
    public final Exception error;

    public CredentialClearErrorRunnable(Exception error) {
        this.error = error;
    }

    @Override
    public final void run() {
        // The error is built but not delivered; this always ends in a NullPointerException.
        new ClearCredentialUnknownException(this.error.getMessage());
        throw null;
    }
}
