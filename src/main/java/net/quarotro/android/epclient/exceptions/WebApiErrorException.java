/*
 * Turns a Retrofit error response into an unchecked exception carrying a parsed ErrorResponse, and
 * offers static helpers to read and classify failures. A single Moshi adapter is built once when
 * the class loads. fromResponse reads the error body, parses it with that adapter, and falls back
 * to UNKNOWN_DATA when the body is missing, empty, unreadable or unparseable, so it never returns
 * null and never lets a parsing error escape. errorCodeOf reads the inner error code back out, and
 * isNetworkError sorts throwables by their own type and their direct cause.
 */
package net.quarotro.android.epclient.exceptions;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import net.quarotro.android.epclient.utils.MoshiFactory;
import net.quarotro.android.epclient.web.data.ErrorResponse;
import net.quarotro.android.epclient.web.data.ParamsAdapter;
import net.quarotro.android.epclient.web.data.parkingauthorization.ParkingAuthorizationAdapter;

import okhttp3.ResponseBody;

import retrofit2.Response;

import unnamed.ErrorAdapter;
import unnamed.ErrorResponseChecker;
import unnamed.ResponseConsumer;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import unnamed.ThrowOnErrorInBody;

public class WebApiErrorException extends RuntimeException {
    /**
     * Shared by every caller of fromResponse; built once in the static block below.
     */
    public static final JsonAdapter<ErrorResponse> ERROR_RESPONSE_ADAPTER;
    public final ErrorResponse errorResponse;

    static {
        // Moshi consults added factories in the order they are added, ahead of its built-in
        // adapters, so this order decides which adapter handles a type that several could handle.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new MoshiFactory.CustomAdapters());
        builder.add(new KotlinJsonAdapterFactory());
        builder.add(new ParamsAdapter());
        builder.add(new ParkingAuthorizationAdapter());
        builder.add(new ErrorAdapter());
        ERROR_RESPONSE_ADAPTER = builder.build().adapter(ErrorResponse.class);
    }

    public WebApiErrorException(@NonNull ErrorResponse errorResponse, RuntimeException cause) {
        super(cause);
        this.errorResponse = errorResponse;
    }

    /**
     * Gives a code only for a WebApiErrorException whose response is neither null nor UNKNOWN_DATA
     * and has a non-null inner error; anything else, a BadDataError included, gives -1.
     */
    public static long errorCodeOf(Throwable throwable) {
        if (throwable instanceof WebApiErrorException) {
            ErrorResponse errorResponse = ((WebApiErrorException) throwable).errorResponse;
            // UNKNOWN_DATA is matched by identity, which holds because fromResponse assigns that
            // same constant as its fallback.
            if (ErrorResponse.UNKNOWN_DATA != errorResponse && errorResponse != null) {
                ErrorResponse.InnerError error = errorResponse.error;
                if (error != null) {
                    return error.code;
                }
            }
        }
        return -1L;
    }

    @NonNull
    public static WebApiErrorException fromResponse(@NonNull Response<?> response, RuntimeException cause) {
        ResponseBody errorBody = response.errorBody();
        try {
            String body;
            if (errorBody == null) {
                body = "";
            } else {
                // OkHttp reads the whole body into a string and closes it, so the body cannot be
                // read a second time; an IOException here reaches the outer catch and yields
                // UNKNOWN_DATA.
                body = errorBody.string();
            }
            ErrorResponse parsed = null;
            try {
                if (!TextUtils.isEmpty(body)) {
                    parsed = ERROR_RESPONSE_ADAPTER.fromJson(body);
                }
            } catch (Throwable ignored) {
                // an unparseable body falls back to UNKNOWN_DATA below
            }
            // Reached with null for an empty body, for a parse failure, or when the JSON is the
            // literal null.
            if (parsed == null) {
                parsed = ErrorResponse.UNKNOWN_DATA;
            }
            return new WebApiErrorException(parsed, cause);
        } catch (Throwable ignored) {
            return new WebApiErrorException(ErrorResponse.UNKNOWN_DATA, cause);
        }
    }

    public static boolean isNetworkError(@NonNull Throwable throwable) {
        // Only the throwable and its direct cause are checked: a RetryException wrapping an
        // IOException gives true, but a RuntimeException wrapping a RuntimeException that wraps an
        // IOException gives false.
        return (throwable instanceof IOException) || (throwable instanceof TimeoutException) || ((throwable instanceof RuntimeException) && (throwable.getCause() instanceof IOException)) || ((throwable instanceof RuntimeException) && (throwable.getCause() instanceof UnknownHostException)) || ((throwable instanceof RuntimeException) && (throwable.getCause() instanceof TimeoutException));
    }

    @NonNull
    public static ResponseConsumer createErrorBundle() {
        // Each call builds new checker and consumer instances with fresh RuntimeException objects;
        // nothing is cached between calls.
        return new ResponseConsumer(new ErrorResponseChecker(new RuntimeException()), new ThrowOnErrorInBody(new RuntimeException(), 1));
    }
}
