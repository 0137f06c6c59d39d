package com.jalteren.sdk;

import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.jalteren.sdk.transport.ServerResponseError;

/**
 * Class for passing error information back to SDK users.
 */
public class Error {

    private String causeMessage = "";
    private int errorId = Integer.MIN_VALUE;
    private Type type = Type.SDK_ERROR;

    /**
     * Initializes a new error which is used when the SDK encountered some problem internally.
     *
     * @param cause the problem encountered by the SDK, null causes a null pointer exception
     */
    public Error(VolleyError cause) {

        // A null cause throws a NullPointerException here, as the constructor's documentation
        // states.
        causeMessage = cause.getLocalizedMessage();

        // Server-reported errors replace the Volley message with the server's own error id and
        // message.
        if (cause instanceof ServerResponseError) {

            final ServerResponseError serRespErr = (ServerResponseError) cause;
            errorId = serRespErr.errorId;
            type = Type.SERVER_ERROR;
            causeMessage = serRespErr.errorMessage;

        } else if (cause instanceof NetworkError || cause instanceof TimeoutError) {
            type = Type.NETWORK_ERROR;
        } else {
            // A plain ServerError carries no server error id, so errorId stays Integer.MIN_VALUE.
            type = (cause instanceof ServerError) ? Type.SERVER_ERROR : Type.SDK_ERROR;
        }

        // If there is still no message, the exception class name is used, so getErrorMessage never
        // returns null on this path.
        if (causeMessage == null) {
            causeMessage = cause.getClass().getSimpleName();
        }
    }

    /**
     * Initializes a new error which is used for a logic error within the SDK.
     *
     * @param causeMessage cause message
     */
    public Error(String causeMessage) {

        this.causeMessage = causeMessage;
        this.type = Type.SDK_ERROR;
    }

    /**
     * @return the type of error
     */
    public Type getErrorType() {
        return type;
    }

    /**
     * @return the error id, or {@link Integer#MIN_VALUE} if unavailable
     */
    public int getErrorId() {
        return errorId;
    }

    /**
     * Gets the message supplied by the server for the error.
     *
     * @return the error message
     */
    public String getErrorMessage() {
        return causeMessage;
    }

    /**
     * Builds string representation for the error.
     *
     * @return string representation
     */
    @Override
    public final String toString() {

        final StringBuilder builder = new StringBuilder();

        builder.append(type)
                .append(": ");

        // Integer.MIN_VALUE marks a missing id; in that case the id is left out of the text.
        if (errorId != Integer.MIN_VALUE) {

            builder.append(errorId)
                    .append(": ");
        }

        builder.append(causeMessage);

        return builder.toString();
    }

    /** Type of the error. */
    public enum Type {
        /** Errors caused by states outside of the SDK, such as lack of connectivity. */
        NETWORK_ERROR,

        /** Errors caused by logic errors within the SDK. */
        SDK_ERROR,

        /** Errors caused by logic or internal server error. */
        SERVER_ERROR;
    }
}
