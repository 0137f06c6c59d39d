/*
 * A WebApiErrorException with null response and cause, so errorCodeOf returns -1 for it.
 */
package net.quarotro.android.epclient.exceptions;

public class BadDataError extends WebApiErrorException {
    protected BadDataError() {
        super(null, null);
    }
}
