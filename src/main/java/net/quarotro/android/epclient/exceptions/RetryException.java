/*
 * An unchecked exception that only carries a cause, passed straight to RuntimeException.
 */
package net.quarotro.android.epclient.exceptions;

public class RetryException extends RuntimeException {
    public RetryException(Throwable cause) {
        super(cause);
    }
}
