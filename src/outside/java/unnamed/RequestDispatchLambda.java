/*
 * Deferred request call: captures a lazy client, request utilities, a communicator, headers and a
 * JSON payload, then when invoked passes them unchanged and in that order to the communicator
 * class's static a(), returning its result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class RequestDispatchLambda implements Function0 {
    public final Lazy lazyClient;
    public final com.braze.requests.util.c requestUtils;
    public final com.braze.communication.e communicator;
    public final Map headers;
    public final JSONObject payload;

    public RequestDispatchLambda(Lazy lazyClient, com.braze.requests.util.c requestUtils, com.braze.communication.e communicator, HashMap headers, JSONObject payload) {
        this.lazyClient = lazyClient;
        this.requestUtils = requestUtils;
        this.communicator = communicator;
        this.headers = headers;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The Lazy is not resolved here; the wrapper itself is handed on.
        Lazy lazyClient = this.lazyClient;
        com.braze.requests.util.c requestUtils = this.requestUtils;
        com.braze.communication.e communicator = this.communicator;
        Map headers = this.headers;
        JSONObject payload = this.payload;
        return com.braze.communication.e.a(lazyClient, requestUtils, communicator, headers, payload);
    }
}
