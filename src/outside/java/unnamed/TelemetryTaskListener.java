/*
 * Reports the outcome of a completed Play services Task as telemetry. onComplete first checks that
 * the ConnectionManager has telemetry on and that the root configuration allows it. It then finds
 * the ApiCallRequest for apiKey and, for a TelemetryClient, picks timing and rate settings from
 * the root or the per-connection configuration. getConfiguration decides whether a connection's
 * configuration admits this clientId and the current call count. The task's status and timing
 * become a MethodInvocation wrapped in a TelemetryRequest, which is posted to the manager's
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * {@link OnCompleteListener} implementation for capturing {@link Task} information and emitting
 * Telemetry based on it.
 */
public final class TelemetryTaskListener implements OnCompleteListener {

    public final ConnectionManager manager;
    /**
     * Passed to getConfiguration as the identifier checked against the allow and deny lists, and
     * recorded as the invocation's id.
     */
    public final int clientId;
    public final ApiKey apiKey;
    /**
     * A value above zero turns on timing; it is reported as the start wall-clock time.
     */
    public final long startTime;
    /**
     * Used as a SystemClock.elapsedRealtime base: duration is elapsed realtime minus this value.
     */
    public final long endTime;

    public TelemetryTaskListener(
            ConnectionManager manager, int clientId, ApiKey apiKey, long startTime, long endTime) {
        this.manager = manager;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Returns the client's connection configuration only if it is present, its b flag is true, the
     * identifier passes the lists and loggedInvocationCount is below its e; otherwise returns
     * null.
     */
    public static ConnectionTelemetryConfiguration getConfiguration(
            ApiCallRequest apiCallRequest, TelemetryClient telemetryClient, int identifier) {
        com.google.android.gms.common.internal.zzj connectionInfo = telemetryClient.connectionInfo;
        ConnectionTelemetryConfiguration telemetryConfiguration =
                connectionInfo == null ? null : connectionInfo.d;

        if (telemetryConfiguration == null
                || !telemetryConfiguration.b) {
            return null;
        }

        // An allow list takes precedence, and when one is present the deny list is not consulted;
        // for example, allow list {3, 7} admits identifier 7 and rejects 5.
        int[] allowList = telemetryConfiguration.d;
        if (allowList != null) {
            boolean found = false;
            for (int i = 0; i < allowList.length; i++) {
                if (allowList[i] == identifier) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // Feature not in allowlist, don't emit Telemetry.
                return null;
            }
        } else {
            // Without an allow list, a match in the deny list rejects the identifier, and a null
            // deny list admits every identifier.
            int[] denyList = telemetryConfiguration.f;
            if (denyList != null) {
                for (int i = 0; i < denyList.length; i++) {
                    if (denyList[i] == identifier) {
                        return null;
                    }
                }
            }
        }

        // Caps telemetry per request: with e of 5, counts 0 to 4 pass and a count of 5 returns
        // null.
        if (apiCallRequest.loggedInvocationCount < telemetryConfiguration.e) {
            return telemetryConfiguration;
        }

        return null;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        RootTelemetryConfiguration rootTelemetryConfiguration;
        ConnectionTelemetryConfiguration telemetryConfiguration = null;
        ConnectionManager manager = this.manager;
        // A null root configuration does not block telemetry; it leads to the defaults set below.
        if (manager.isTelemetryEnabled()
                && ((rootTelemetryConfiguration = TelemetryHolder.getInstance().config) == null
                || rootTelemetryConfiguration.b)) {
            ApiCallRequest request = (ApiCallRequest) this.manager.apiCalls.get(this.apiKey);
            if (request != null) {
                com.google.android.gms.common.api.a.f apiClient = request.client;
                // Only TelemetryClient connections report; a missing request or any other client
                // type ends here without output.
                if (apiClient instanceof TelemetryClient) {
                    TelemetryClient telemetryClient = (TelemetryClient) apiClient;

                    boolean logTiming = this.startTime > 0;
                    int gcoreClientVersion =
                            telemetryClient.clientVersion;
                    int method;
                    int rateInSeconds;
                    int rateInQuantifier;

                    if (rootTelemetryConfiguration != null) {
                        logTiming &= rootTelemetryConfiguration.c;
                        rateInSeconds = rootTelemetryConfiguration.d;
                        rateInQuantifier = rootTelemetryConfiguration.e;
                        method = rootTelemetryConfiguration.a;
                        // Per-connection settings apply only when connectionInfo is present and
                        // the client is not connecting; a null from getConfiguration stops
                        // reporting.
                        if (telemetryClient.connectionInfo != null
                                && !telemetryClient.isConnecting()) {
                            telemetryConfiguration = getConfiguration(request, telemetryClient, this.clientId);
                            if (telemetryConfiguration == null) {
                                return;
                            }
                            // Replaces the root timing choice rather than narrowing it, so the
                            // root c flag no longer applies.
                            logTiming =
                                    telemetryConfiguration.c && this.startTime > 0;
                            rateInQuantifier = telemetryConfiguration.e;
                        }
                    } else {
                        // Defaults used when no root configuration exists: 5000, 100 and method 0.
                        rateInSeconds = 5000;
                        rateInQuantifier = 100;
                        method = 0;
                    }

                    int status = 0;
                    int excType = 0;
                    int duration = -1;

                    Status status2;
                    if (task.isSuccessful()) {
                        status = 0;
                    } else {
                        // Canceled tasks record 100 and non-ApiException failures record 101, each
                        // with excType -1. ApiException failures record their status code and
                        // their connection result code, or -1 if that result is null.
                        if (task.isCanceled()) {
                            status = 100;
                            excType = -1;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof ApiException) {
                                status2 = ((ApiException) exception).a;
                                final int statusCode = status2.a;
                                final ConnectionResult connectionResult = status2.d;
                                int cr_errorCode = (connectionResult != null) ? connectionResult.b : -1;
                                status = statusCode;
                                excType = cr_errorCode;
                            } else {
                                status = 101;
                                excType = -1;
                            }
                        }
                    }

                    long startClockMs = 0;
                    long endClockMs = 0;

                    if (logTiming) {
                        long endTime = this.endTime;
                        startClockMs = this.startTime;
                        endClockMs = System.currentTimeMillis();
                        // Narrowed to int, so an interval above Integer.MAX_VALUE milliseconds
                        // wraps; for example, endTime 1000 and elapsed realtime 1250 give 250.
                        duration = (int) (SystemClock.elapsedRealtime() - endTime);
                    }
                    int clientId = this.clientId;
                    MethodInvocation methodInvocation = new MethodInvocation(
                            clientId,
                            status,
                            excType,
                            startClockMs,
                            endClockMs,
                            null,
                            null,
                            gcoreClientVersion,
                            duration);
                    TelemetryRequest request2 = new TelemetryRequest(
                            methodInvocation, method, rateInSeconds, rateInQuantifier
                    );

                    Handler handler = manager.handler;
                    // Sends the request as message 18, so the handler processes it on its own
                    // thread rather than in this callback.
                    handler.sendMessage(handler.obtainMessage(18, request2));
                }
            }
        }
    }
}
