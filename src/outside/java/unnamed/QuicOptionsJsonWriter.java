/*
 * Copies the settings of a QuicOptions into the JSON object that org.chromium.net.a.a returns for
 * "QUIC" and the base object. Each list option is written as one comma-joined string and each
 * boxed scalar as its value. Options that are empty or null are left out, so whatever that object
 * already holds under their keys stays untouched. Several options go under key names that differ
 * from their getters, and the zero-RTT flag is inverted.
 */
package unnamed;

import org.chromium.net.QuicOptions;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuicOptionsJsonWriter implements org.chromium.net.a.a_2 {
    public final QuicOptions quicOptions;

    public QuicOptionsJsonWriter(QuicOptions quicOptions) {
        this.quicOptions = quicOptions;
    }

    @Override
    public final void a(JSONObject base) throws JSONException {
        JSONObject quicJson = org.chromium.net.a.a("QUIC", base);
        QuicOptions quicOptions = this.quicOptions;
        // Example: an allowlist of h1 and h2 becomes "h1,h2" under host_whitelist, and an empty
        // list writes nothing.
        if (!quicOptions.getQuicHostAllowlist().isEmpty()) {
            quicJson.put("host_whitelist", String.join(",", quicOptions.getQuicHostAllowlist()));
        }
        // quic_version, connection_options, client_connection_options and set_quic_flags follow
        // the same comma-join and skip-if-empty rule.
        if (!quicOptions.getEnabledQuicVersions().isEmpty()) {
            quicJson.put("quic_version", String.join(",", quicOptions.getEnabledQuicVersions()));
        }
        if (!quicOptions.getConnectionOptions().isEmpty()) {
            quicJson.put("connection_options", String.join(",", quicOptions.getConnectionOptions()));
        }
        if (!quicOptions.getClientConnectionOptions().isEmpty()) {
            quicJson.put("client_connection_options", String.join(",", quicOptions.getClientConnectionOptions()));
        }
        if (!quicOptions.getExtraQuicheFlags().isEmpty()) {
            quicJson.put("set_quic_flags", String.join(",", quicOptions.getExtraQuicheFlags()));
        }
        // Null means unset. A set value is put as it is, and JSONObject.put replaces any value
        // already under that key.
        if (quicOptions.getInMemoryServerConfigsCacheSize() != null) {
            quicJson.put("max_server_configs_stored_in_properties", quicOptions.getInMemoryServerConfigsCacheSize());
        }
        if (quicOptions.getHandshakeUserAgent() != null) {
            quicJson.put("user_agent_id", quicOptions.getHandshakeUserAgent());
        }
        if (quicOptions.getRetryWithoutAltSvcOnQuicErrors() != null) {
            quicJson.put("retry_without_alt_svc_on_quic_errors", quicOptions.getRetryWithoutAltSvcOnQuicErrors());
        }
        // Written negated under disable_tls_zero_rtt, so enabling zero-RTT (true) writes false.
        if (quicOptions.getEnableTlsZeroRtt() != null) {
            quicJson.put("disable_tls_zero_rtt", !quicOptions.getEnableTlsZeroRtt().booleanValue());
        }
        // The handshake and idle timeouts are in seconds, while the retransmittable-on-wire
        // timeout below is in milliseconds, matching their key suffixes.
        if (quicOptions.getPreCryptoHandshakeIdleTimeoutSeconds() != null) {
            quicJson.put("max_idle_time_before_crypto_handshake_seconds", quicOptions.getPreCryptoHandshakeIdleTimeoutSeconds());
        }
        if (quicOptions.getCryptoHandshakeTimeoutSeconds() != null) {
            quicJson.put("max_time_before_crypto_handshake_seconds", quicOptions.getCryptoHandshakeTimeoutSeconds());
        }
        if (quicOptions.getIdleConnectionTimeoutSeconds() != null) {
            quicJson.put("idle_connection_timeout_seconds", quicOptions.getIdleConnectionTimeoutSeconds());
        }
        if (quicOptions.getRetransmittableOnWireTimeoutMillis() != null) {
            quicJson.put("retransmittable_on_wire_timeout_milliseconds", quicOptions.getRetransmittableOnWireTimeoutMillis());
        }
        if (quicOptions.getCloseSessionsOnIpChange() != null) {
            quicJson.put("close_sessions_on_ip_change", quicOptions.getCloseSessionsOnIpChange());
        }
        if (quicOptions.getGoawaySessionsOnIpChange() != null) {
            quicJson.put("goaway_sessions_on_ip_change", quicOptions.getGoawaySessionsOnIpChange());
        }
        // The broken-service delay and the exponential backoff flag are written independently, so
        // either can appear without the other.
        if (quicOptions.getInitialBrokenServicePeriodSeconds() != null) {
            quicJson.put("initial_delay_for_broken_alternative_service_seconds", quicOptions.getInitialBrokenServicePeriodSeconds());
        }
        if (quicOptions.getIncreaseBrokenServicePeriodExponentially() != null) {
            quicJson.put("exponential_backoff_on_initial_delay", quicOptions.getIncreaseBrokenServicePeriodExponentially());
        }
        if (quicOptions.getDelayJobsWithAvailableSpdySession() != null) {
            quicJson.put("delay_main_job_with_available_spdy_session", quicOptions.getDelayJobsWithAvailableSpdySession());
        }
    }
}
