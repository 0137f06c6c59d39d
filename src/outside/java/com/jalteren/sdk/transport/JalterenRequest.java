/*
 * Adapts a Volley request so that all of its settings come from the nested Builder. The builder
 * collects the endpoint, query parameters, body, flags and listeners. Its build() adds the
 * compress and region parameters and constructs the request, and execute() hands the request to a
 * RequestExecutor. When Volley calls getUrl and getHeaders, they read the token and user id
 * supplied through setToken and setUserId and add them to the query or headers as configured.
 * Successful and error bodies both pass through an IResponseParser. Server error codes 42 and 43
 * go to an ITokenErrorListener, and a true result from it stops deliverError from calling the
 * error listener.
 */
package com.jalteren.sdk.transport;

import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.jalteren.sdk.CharsetConstants;
import com.jalteren.sdk.GeolocationControllerProvider;
import com.jalteren.sdk.ICancellable;
import com.jalteren.sdk.JalterenException;
import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.model.BoundingBox;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.IEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JalterenRequest<T extends IEntity> extends Request<T> implements IJalterenRequest {

    private static final Logger logger = LoggerFactory.getLogger(JalterenRequest.class);
    private final byte[] payload;
    private final String contentType;
    private final RequestExecutor executor;
    private final Response.ErrorListener errorListener;
    /**
     * Returned by getMethod in place of the placeholder method passed to Volley's constructor.
     */
    private final int method;
    /**
     * Holds the URL produced by the most recent getUrl call; it is rebuilt on every call.
     */
    private String requestUrl;
    private final Response.Listener<T> successListener;
    /**
     * This is the builder's own map, not a copy: getUrl also writes the token into it, and
     * getShortName reads its action entry.
     */
    private final Map<String, String> params;
    private final String endpoint;
    private final IResponseParser<T> parser;
    private final String apiName;
    /**
     * tokenRequired decides whether a token is sent at all; requiresTokenInUrl and the other token
     * flags only matter when it is set.
     */
    private final boolean tokenRequired;
    private final boolean acceptExpiredToken;
    private final boolean acceptAnyToken;
    private final boolean requiresTokenInUrl;
    private final boolean jalterenAgentRequired;
    private final boolean compressResponse;
    private final Priority priority;
    /**
     * Read by getHeaders and getUrl at the moment Volley calls them, so setToken has to run before
     * the request is sent.
     */
    private String token;
    private String userId;
    private ITokenErrorListener tokenErrorListener;
    /**
     * Counts token errors (codes 42 and 43) seen by this request; shouldReprocessTokenFailure
     * stops approving once the count exceeds 2.
     */
    private int tokenRetryCount;
    /**
     * True when the token listener accepted the most recent token error; deliverError then skips
     * the error listener.
     */
    private boolean tokenRetryInProcess;

    /**
     * The method and URL passed to Volley are placeholders because getMethod and getUrl are
     * overridden, and the listeners are kept here and called from deliverResponse and
     * deliverError. A timeout of zero or less falls back to Volley's default, and the retry count
     * and backoff multiplier stay 0 unless they were set on the builder.
     */
    public JalterenRequest(Builder<T> builder) {
        super(Request.Method.DEPRECATED_GET_OR_POST, null, null);
        this.executor = builder.getRequestExecutor();
        this.method = builder.getMethod();
        this.payload = builder.getPayload();
        this.contentType = builder.getContentType();
        this.params = builder.getParams();
        this.successListener = builder.getSuccessListener();
        this.errorListener = builder.getErrorListener();
        this.endpoint = builder.getEndpoint();
        this.apiName = builder.getApiName();
        // The parser is created now from the builder's factory, which build() has already
        // defaulted when none was set.
        this.parser = builder.getResponseParser();
        this.tokenRequired = builder.isTokenRequired();
        this.acceptExpiredToken = builder.shouldAcceptExpiredToken();
        this.acceptAnyToken = builder.shouldAcceptAnyToken();
        this.requiresTokenInUrl = builder.requiresTokenInUrl();
        this.jalterenAgentRequired = builder.isJalterenAgentHeaderRequired();
        this.compressResponse = builder.shouldCompressResponse();
        this.priority = builder.getPriority();

        // Retry policy taken from the builder settings
        setRetryPolicy(new DefaultRetryPolicy(
                builder.getTimeout() > 0 ? builder.getTimeout() : DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                builder.getRetryCount(),
                builder.getRetryBackoffMultiplier()));
        // Responses are never stored in Volley's cache.
        setShouldCache(false);
    }

    final void setOnTokenErrorListener(ITokenErrorListener tokenErrorListener) {
        this.tokenErrorListener = tokenErrorListener;
    }

    /**
     * True only for requests that send a token and do not accept any token, while the error count
     * is at most 2: counts 0, 1 and 2 pass, and 3 fails.
     */
    final boolean shouldReprocessTokenFailure() {
        return isTokenNeeded() && !acceptAnyToken && tokenRetryCount <= 2;
    }

    public final int getMethod() {
        return method;
    }

    @Override
    public final byte[] getBody() {
        return this.payload;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        // Explicitly assign new instance for headers
        // even if super implementation returns null or constant empty map.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            // A fresh mutable map is needed because the branches below put entries into it.
            headers = new HashMap<>();
        }
        if (compressResponse) {
            headers.put("Accept-Encoding", "gzip");
        }
        if (tokenRequired) {
            // The token is read now, so whatever setToken stored last before sending is what goes
            // out.
            headers.put("Authorization", "Bearer " + token);
        }

        if (jalterenAgentRequired) {
            ClientAgent clientAgent = new ClientAgent(this.userId);
            // The header value is the JSON form of a ClientAgent built from the current user id.
            headers.put("JALTERENClientAgent", new Gson().toJson(clientAgent));
        }
        return headers;
    }

    @Override
    public final String getBodyContentType() {
        // Without an explicit content type, Volley's default applies; setPayload(Object) sets JSON
        // for any non-null body.
        if (TextUtils.isEmpty(this.contentType)) {
            return super.getBodyContentType();
        }
        return this.contentType;
    }

    @Override
    public final String getUrl() {
        String realUrl;
        // Joins endpoint and apiName with exactly one slash: endpoint "base" or "base/" with
        // apiName "list" both give "base/list". Without apiName, the endpoint is used unchanged.
        if (TextUtils.isEmpty(apiName)) {
            realUrl = endpoint;
        } else {
            realUrl = endpoint +  (endpoint.endsWith("/") ? apiName : "/" + apiName);
        }

        // Adds token to url as a parameter if required.
        if (tokenRequired && requiresTokenInUrl) {
            // The parameter name depends on the endpoint: "token" for ApiConfig's plain token
            // endpoint, "accesstoken" for its lowercase one, and "accessToken" for all others.
            String tokenName = "accessToken";
            if (endpoint != null) {
                if (endpoint.equals(ApiConfig.getInstance().getPlainTokenEndpoint())) {
                    tokenName = "token";
                }

                if (endpoint.equals(ApiConfig.getInstance().getLowercaseTokenEndpoint())) {
                    tokenName = "accesstoken";
                }
            }
            // Writing into the shared params map means repeated calls overwrite the same key
            // instead of adding a second one.
            params.put(tokenName, token);
        }
        Uri.Builder uriBuilder = new Uri.Builder();
        // The joined URL is set as an already encoded path, and the query parameters are appended
        // after it.
        uriBuilder.encodedPath(realUrl);

        for (String key : params.keySet()) {
            String value = params.get(key);
            // Parameters with null or empty values, including a token that is still null, are left
            // out of the query.
            if (!TextUtils.isEmpty(value)) {
                uriBuilder.appendQueryParameter(key, value);
            }
        }
        requestUrl = uriBuilder.build().toString();
        return requestUrl;
    }

    @Override
    public Priority getPriority() {
        // The builder's priority wins when it was set; otherwise Volley's default priority
        // applies.
        return priority != null ? priority : super.getPriority();
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // Rebuilds requestUrl from the current token and parameters.
        getUrl();
        // ignore reporting error if request was retried.
        if (tokenRetryInProcess) {
            return;
        }

        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    protected void deliverResponse(T data) {
        // Without a success listener, the parsed result is dropped.
        if (this.successListener != null) {
            this.successListener.onResponse(data);
        }
    }

    @Override
    protected final VolleyError parseNetworkError(VolleyError error) {
        // Error bodies go through the same parser so that a server payload can become a more
        // specific VolleyError; errors that are already ServerResponseError, or that carry no
        // response, are kept as they are.
        if (!(error instanceof ServerResponseError) && error.networkResponse != null) {
            try {
                // When the parser returns normally, the original error is kept.
                parser.parse(error.networkResponse);
            } catch (ParseError re) {
                // Report parse failures as server errors.
                error = new ServerError(error.networkResponse);
                error.initCause(re);
            } catch (VolleyError ex) {
                // Any other VolleyError the parser throws, such as a ServerResponseError, replaces
                // the original error.
                error = ex;
            }
        }

        // Reset before the check below, so only the latest error decides whether deliverError
        // stays silent.
        tokenRetryInProcess = false;
        if (error instanceof ServerResponseError && tokenErrorListener != null) {
            switch (((ServerResponseError) error).errorCode) {
                // Code 42 goes to onTokenRejected and code 43 to onTokenExpired, each after
                // tokenRetryCount is incremented; other codes leave both the count and the flag
                // unchanged.
                case 42:
                    tokenRetryCount++;
                    tokenRetryInProcess = tokenErrorListener.onTokenRejected(this);
                    break;
                case 43:
                    tokenRetryCount++;
                    tokenRetryInProcess = tokenErrorListener.onTokenExpired(this);
                    break;
            }
        }

        return error;
    }

    @Override
    protected final Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // A valid entity succeeds. A parsed but invalid entity becomes a bare ServerError. A
            // parser failure goes through parseNetworkError, so token codes in successful
            // responses are handled the same way as in HTTP errors.
            T result = parser.parse(response);
            if (result.isValid()) {
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            }
            return Response.error(new ServerError());

        } catch (VolleyError e) {
            return Response.error(parseNetworkError(e));
        }
    }

    // Uses the endpoint hash as the traffic stats tag.
    @Override
    public final int getTrafficStatsTag() {
        // Requests without an endpoint get tag 0, and requests to the same endpoint share one tag.
        if (TextUtils.isEmpty(endpoint)) {
            return 0;
        }
        return endpoint.hashCode();
    }

    @Override
    public final ICancellable execute() {
        // The request is returned as its own cancellation token.
        this.executor.execute(this);
        return this;
    }

    /**
     * @return Endpoint used for request.
     */
    final String getEndpoint() {
        return endpoint;
    }

    final String getShortName() {
        if (TextUtils.isEmpty(apiName)) {
            // Without an apiName, the action query parameter serves as the short name, which may
            // be null.
            return params.get("action");
        }
        return apiName;
    }

    final boolean isTokenNeeded() {
        return tokenRequired;
    }

    final boolean acceptExpiredToken() {
        return acceptExpiredToken;
    }

    final boolean acceptAnyToken() {
        return acceptAnyToken;
    }

    final void setToken(String token) {
        this.token = token;
    }

    final String getToken() {
        return this.token;
    }

    final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Collects request settings, with token required, token in URL, agent header and compression
     * all on by default. build() checks the endpoint, finishes the parameters and constructs the
     * request.
     */
    public static final class Builder<T extends IEntity> {
        private final Class<T> resultClass;
        private final RequestExecutor executor;
        private final GeolocationController geolocationController;
        private String apiName;
        private String endpoint;
        private int method;
        private byte[] payload;
        private String contentType;
        private Response.Listener<T> successListener;
        private Response.ErrorListener errorListener;
        private Map<String, String> params;
        private boolean tokenRequired = true;
        private boolean acceptExpiredToken;
        private boolean acceptAnyToken;
        private boolean requiresTokenInUrl = true;
        private boolean jalterenAgentHeaderRequired = true;
        private float retryBackoffMultiplier;
        private int timeout;
        private int retryCount;
        private boolean shouldCompressResponse = true;
        private Priority priority;
        private ResponseParserFactory<T> parserFactory;
        private GeoPoint region;

        public Builder(RequestExecutor executor, GeolocationController controller, Class<T> resultClass) {
            this.executor = executor;
            this.geolocationController = controller;
            this.resultClass = resultClass;
            // Parameters collect here, and this same map is later handed to the request.
            params = new HashMap<>();
        }


        public Builder(Class<T> resultClass) {
            // Uses the shared request executor and the geolocation controller from the provider.
            this(RequestExecutor.getInstance(), GeolocationControllerProvider.getController(), resultClass);
        }

        final RequestExecutor getRequestExecutor() {
            return this.executor;
        }

        public final Builder<T> setSuccessListener(Response.Listener<T> listener) {
            this.successListener = listener;
            return this;
        }

        final Response.Listener<T> getSuccessListener() {
            return this.successListener;
        }

        public final Builder<T> setErrorListener(Response.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        final Response.ErrorListener getErrorListener() {
            return this.errorListener;
        }

        final Map<String, String> getParams() {
            return this.params;
        }

        public final Builder<T> setEndpoint(String url) {
            this.endpoint = url;
            return this;
        }

        final String getEndpoint() {
            return this.endpoint;
        }

        public final Builder<T> setApiName(String name) {
            this.apiName = name;
            return this;
        }

        final String getApiName() {
            return this.apiName;
        }

        /**
         * A later setPayload call overwrites this method, so the order of calls matters.
         */
        public final Builder<T> setHttpMethod(int method) {
            this.method = method;
            return this;
        }

        final int getMethod() {
            return this.method;
        }

        final String getContentType() {
            return this.contentType;
        }

        public final Builder<T> setPayload(Object body) {
            if (body == null) {
                // A null body means a GET with no body and no content type.
                return setPayload(Request.Method.GET, null, null);
            }
            // A non-null body becomes JSON in the SDK's default charset and switches the method to
            // POST.
            byte[] bytes = (new Gson()).toJson(body).getBytes(CharsetConstants.DEFAULT_CHARSET);
            return setPayload(Request.Method.POST, "application/json", bytes);
        }

        public final Builder<T> setPayload(int method, String contentType, byte[] payload) {
            this.payload = payload;
            this.method = method;
            this.contentType = contentType;
            return this;
        }

        final byte[] getPayload() {
            return this.payload;
        }

        public final Builder<T> tokenRequired(boolean tokenRequired) {
            this.tokenRequired = tokenRequired;
            return this;
        }

        final boolean isTokenRequired() {
            return tokenRequired;
        }

        public final Builder<T> acceptExpiredToken(boolean acceptExpiredToken) {
            this.acceptExpiredToken = acceptExpiredToken;
            return this;
        }

        final boolean shouldAcceptExpiredToken() {
            return acceptExpiredToken;
        }

        public final Builder<T> acceptAnyToken(boolean acceptAnyToken) {
            this.acceptAnyToken = acceptAnyToken;
            return this;
        }

        final boolean shouldAcceptAnyToken() {
            return acceptAnyToken;
        }

        public final Builder<T> requiresTokenInUrl(boolean requiresTokenInUrl) {
            this.requiresTokenInUrl = requiresTokenInUrl;
            return this;
        }

        final boolean requiresTokenInUrl() {
            return requiresTokenInUrl;
        }

        public final Builder<T> setJalterenAgentHeaderRequired(boolean jalterenAgentHeaderRequired) {
            this.jalterenAgentHeaderRequired = jalterenAgentHeaderRequired;
            return this;
        }

        public final boolean isJalterenAgentHeaderRequired() {
            return this.jalterenAgentHeaderRequired;
        }

        public final Builder<T> setResponseParserFactory(ResponseParserFactory<T> factory){
            this.parserFactory = factory;
            return this;
        }

        final IResponseParser<T> getResponseParser() {
            // Called from the request constructor; by then build() has set a default factory if
            // none was given.
            return this.parserFactory.create(resultClass);
        }

        /**
         * Enables or disables response compression.
         *
         * @param compressResponse Indicates if response should be compressed.
         *                         Compression is enabled by default.
         * @return Builder instance.
         */
        public final Builder<T> setCompressResponse(boolean compressResponse) {
            this.shouldCompressResponse = compressResponse;
            return this;
        }

        final boolean shouldCompressResponse() {
            return shouldCompressResponse;
        }

        /**
         * GeoPoint parameters use toString, whereas the region parameter added by build() uses
         * toQueryParam.
         */
        public final Builder<T> setParameter(String name, GeoPoint value) {
            if (value == null) {
                return this; // exit if value is null
            }
            params.put(name, value.toString());
            return this;
        }

        public final Builder<T> setParameter(String name, Number value) {
            if (value == null) {
                return this; // exit if value is null
            }
            params.put(name, String.valueOf(value));
            return this;
        }

        public final Builder<T> setParameter(String name, Boolean value) {
            if (value == null) {
                return this; // exit if value is null
            }
            params.put(name, String.valueOf(value));
            return this;
        }

        public final Builder<T> setParameter(String name, String value) {
            if (TextUtils.isEmpty(value)) {
                return this; // exit if value is null or empty
            }
            params.put(name, value);
            return this;
        }

        public final Builder<T> setParameter(String name, BoundingBox bbox) {
            if (bbox == null) {
                return this;
            }
            params.put(name, bbox.toString());
            return this;
        }

        public final Builder<T> setRegion(GeoPoint value) {
            this.region = value;
            return this;
        }

        final int getRetryCount() {
            return retryCount;
        }

        public final Builder<T> setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        final float getRetryBackoffMultiplier() {
            return retryBackoffMultiplier;
        }

        final Builder<T> setRetryBackoffMultiplier(float retryBackoffMultiplier) {
            this.retryBackoffMultiplier = retryBackoffMultiplier;
            return this;
        }

        final int getTimeout() {
            return timeout;
        }

        /**
         * Zero or a negative value makes the request fall back to Volley's default timeout.
         */
        public final Builder<T> setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        final Priority getPriority() {
            return priority;
        }

        public final Builder<T> setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public final IJalterenRequest build() {
            // The endpoint is the only mandatory setting; without it, build fails with code 1003.
            if (endpoint == null) {
                throw new JalterenException("Endpoint is not set.", 1003);
            }
            if (parserFactory == null) {
                parserFactory = new DefaultResponseParserFactory<>();
            }

            if (shouldCompressResponse) {
                // Adds compress=true to the query; with compression off, neither this parameter
                // nor the gzip header is sent.
                setParameter("compress", Boolean.TRUE);
            }

            // If region is not set explicitly,
            // pick it up from geolocation controller.
            if (region == null) {
                // When no region was set, the geolocation controller must be present here, and its
                // last known fix becomes the region if there is one.
                Location loc = geolocationController.getLastKnownLocation();
                if (loc != null) {
                    region = GeoPoint.fromLocation(loc);
                }
            }

            // If region is still null, just don't attach it to request.
            if (region != null) {
                // Written straight into params, so it overwrites any "region" parameter set
                // earlier through setParameter.
                params.put("region", region.toQueryParam());
            }


            // Go further with request object construction.
            return new JalterenRequest<>(this);
        }
    }


    /**
     * Interface used to handle token expiration events.
     * Errors related to token are not going to be reported
     * if any of listener methods return true.
     */
    public interface ITokenErrorListener {
        /**
         * Called from parseNetworkError for server error code 42, after tokenRetryCount has been
         * incremented.
         */
        boolean onTokenRejected(JalterenRequest<?> request);
        /**
         * Called the same way for server error code 43.
         */
        boolean onTokenExpired(JalterenRequest<?> request);
    }
}
