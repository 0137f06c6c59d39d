/*
 * Immutable configuration bundle for an API client: endpoints, data-source builders, diagnostic
 * parts and an aliasing flag, all passed in once. The static initializer sets NO_FLAGS to 0 and
 * hands a JSON content-type string to a MediaType companion method when the class loads.
 */
package unnamed;

import java.util.HashMap;

import kotlin.text.Regex;

import okhttp3.MediaType;

public final class ApiClientConfig {
    /**
     * Assigned 0 in the static block rather than at its declaration.
     */
    public static final int NO_FLAGS;
    /**
     * A raw HashMap stored by reference exactly as the caller passes it.
     */
    public final HashMap mobileKey;
    public final ServiceEndpoints serviceEndpoints;
    public final com.launchdarkly.sdk.android.d diagnosticStore;
    public final DiagnosticDefaults clientFactory;
    public final StreamingDataSourceBuilder streamingDataSourceBuilder;
    public final PollingDataSourceBuilder pollingDataSourceBuilder;
    public final FetchTariffFailedAnalyticsEvent eventProcessorBuilder;
    /**
     * Plain boolean option; this class only stores it and never reads it.
     */
    public final boolean autoAliasingOptOut;
    public final DiagnosticJson diagnosticJson;

    static {
        NO_FLAGS = 0;
        Regex regex = MediaType.e;
        // The return value is discarded, so this call matters only for what it does during class
        // loading.
        MediaType.Companion.b("application/json; charset=utf-8");
    }

    public ApiClientConfig(
            HashMap mobileKey,
            ServiceEndpoints serviceEndpoints,
            com.launchdarkly.sdk.android.d diagnosticStore,
            DiagnosticDefaults clientFactory,
            StreamingDataSourceBuilder streamingDataSourceBuilder,
            PollingDataSourceBuilder pollingDataSourceBuilder,
            FetchTariffFailedAnalyticsEvent eventProcessorBuilder,
            boolean autoAliasingOptOut,
            DiagnosticJson diagnosticJson) {
        // All nine fields are assigned directly, with no null checks and no copies. Callers keep
        // ownership of whatever mutable objects they pass.
        super();
        this.mobileKey = mobileKey;
        this.serviceEndpoints = serviceEndpoints;
        this.diagnosticStore = diagnosticStore;
        this.clientFactory = clientFactory;
        this.streamingDataSourceBuilder = streamingDataSourceBuilder;
        this.pollingDataSourceBuilder = pollingDataSourceBuilder;
        this.eventProcessorBuilder = eventProcessorBuilder;
        this.autoAliasingOptOut = autoAliasingOptOut;
        this.diagnosticJson = diagnosticJson;
    }
}
