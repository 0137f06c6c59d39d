/*
 * Acts as an RxJava Action1 over Retrofit Response objects. A successful response passes with no
 * effect. Any other response makes call throw a WebApiErrorException built from that response and
 * the RuntimeException captured at construction.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import net.quarotro.android.epclient.exceptions.WebApiErrorException;
import net.quarotro.android.epclient.web.data.ErrorResponse;

import retrofit2.Response;

import rx.functions.Action1;

public final class ErrorResponseChecker implements Action1 {
    public final RuntimeException cause;

    public ErrorResponseChecker(RuntimeException runtimeException) {
        this.cause = runtimeException;
    }

    @Override
    public final void call(Object obj) {
        Response response = (Response) obj;
        JsonAdapter<ErrorResponse> adapter = WebApiErrorException.ERROR_RESPONSE_ADAPTER;
        // Retrofit counts codes 200 through 299 as successful, so a 404 or 500 reaches the throw.
        if (!response.isSuccessful()) {
            response.raw().request().getClass();
            throw WebApiErrorException.fromResponse(response, cause);
        }
    }
}
