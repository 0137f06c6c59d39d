/*
 * Holds one immutable log event and exposes each value through the LogEventBase accessors. The
 * values are timing, code, compliance data, source extension payload, timezone offset, network
 * info and experiment ids. Equality, hashing and the string form all cover the same nine fields,
 * so events with equal fields behave as the same key in hash maps. Comparison works against any
 * LogEventBase through its accessors, not only against this class. The nested Builder holds one
 * nullable field per event value.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    /**
     * Nullable. equals treats null as matching only null, and hashCode counts it as 0.
     */
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * Compared, hashed and printed by content through Arrays methods, so two distinct arrays with
     * the same bytes count as equal.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public final ExperimentIds experimentIds;

    /**
     * Stores every argument as given without checks. Object fields may be null, and each is
     * compared null-safely later.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs,
            byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds,
            NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    /**
     * Fields are boxed, so each starts as null rather than 0.
     */
    public static final class Builder extends LogEventBase.LogEventBuilderBase {
        public Long eventTimeMs;
        public Integer eventCode;
        public com.google.android.datatransport.cct.internal.c complianceData;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public com.google.android.datatransport.cct.internal.d networkConnectionInfo;
        public ExperimentIdsBuilder experimentIds;
    }

    @Override
    public final ComplianceData getComplianceData() {
        return this.complianceData;
    }

    @Override
    public final Integer getEventCode() {
        return this.eventCode;
    }

    @Override
    public final long getEventTimeMs() {
        return this.eventTimeMs;
    }

    @Override
    public final long getEventUptimeMs() {
        return this.eventUptimeMs;
    }

    @Override
    public final ExperimentIds getExperimentIds() {
        return this.experimentIds;
    }

    @Override
    public final NetworkConnectionInfo getNetworkConnectionInfo() {
        return this.networkConnectionInfo;
    }

    @Override
    public final long getTimezoneOffsetSeconds() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    public final byte[] getSourceExtension() {
        return this.sourceExtension;
    }

    @Override
    public final String getSourceExtensionJsonProto3() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Accepts any LogEventBase and reads its values through accessors, so another
            // implementation holding the same values is equal. Anything else, including null, is
            // not.
            if (object instanceof LogEventBase) {
                LogEventBase other = (LogEventBase)object;
                // Fields are checked in declaration order, and the first mismatch returns false.
                // Longs compare with ==, objects with null-safe equals.
                if (this.eventTimeMs == other.getEventTimeMs()) {
                    Integer code = this.eventCode;
                    if (code == null) {
                        if (other.getEventCode() == null) {
                        } else {
                            return false;
                        }
                    } else if (code.equals(other.getEventCode())) {
                    } else {
                        return false;
                    }

                    ComplianceData compliance = this.complianceData;
                    if (compliance == null) {
                        if (other.getComplianceData() != null) {
                            return false;
                        }
                    } else if (!compliance.equals(other.getComplianceData())) {
                        return false;
                    }

                    if (this.eventUptimeMs != other.getEventUptimeMs()) {
                        return false;
                    } else {
                        byte[] ownExtension = this.sourceExtension;
                        byte[] otherExtension;
                        // Read the field directly when possible to avoid the accessor
                        if (other instanceof LogEvent) {
                            otherExtension = ((LogEvent)other).sourceExtension;
                        } else {
                            otherExtension = other.getSourceExtension();
                        }

                        // Arrays.equals compares by content and treats two null arrays as equal,
                        // but a null array and an empty array as different.
                        if (!Arrays.equals(ownExtension, otherExtension)) {
                            return false;
                        } else {
                            String jsonProto = this.sourceExtensionJsonProto3;
                            if (jsonProto == null) {
                                if (other.getSourceExtensionJsonProto3() != null) {
                                    return false;
                                }
                            } else if (!jsonProto.equals(other.getSourceExtensionJsonProto3())) {
                                return false;
                            }

                            if (this.timezoneOffsetSeconds != other.getTimezoneOffsetSeconds()) {
                                return false;
                            } else {
                                NetworkConnectionInfo connectionInfo = this.networkConnectionInfo;
                                if (connectionInfo == null) {
                                    if (other.getNetworkConnectionInfo() != null) {
                                        return false;
                                    }
                                } else if (!connectionInfo.equals(other.getNetworkConnectionInfo())) {
                                    return false;
                                }

                                ExperimentIds ids = this.experimentIds;
                                if (ids == null) {
                                    if (other.getExperimentIds() != null) {
                                        return false;
                                    }
                                } else if (!ids.equals(other.getExperimentIds())) {
                                    return false;
                                }

                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // (int)(x ^ x >>> 32) keeps the low half XORed with the high half. For 4294967301 (2^32 +
        // 5) it gives 5 ^ 1 = 4.
        long bits = this.eventTimeMs;
        int nullHash = 0;
        int partial = (int)(bits ^ bits >>> 32);
        Integer code = this.eventCode;
        int fieldHash;
        if (code == null) {
            fieldHash = 0;
        } else {
            fieldHash = code.hashCode();
        }

        ComplianceData compliance = this.complianceData;
        int complianceHash;
        if (compliance == null) {
            complianceHash = 0;
        } else {
            complianceHash = compliance.hashCode();
        }

        bits = this.eventUptimeMs;
        // Fields are chained in the same order as in equals. Each step multiplies the running
        // value by 1000003 and XORs in the next field's hash. Null fields add 0 and the byte array
        // is hashed by content, so equal events get equal hashes.
        partial = (((((partial ^ 1000003) * 1000003 ^ fieldHash) * 1000003 ^ complianceHash) * 1000003 ^ (int)(bits ^ bits >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String jsonProto = this.sourceExtensionJsonProto3;
        if (jsonProto == null) {
            fieldHash = 0;
        } else {
            fieldHash = jsonProto.hashCode();
        }

        bits = this.timezoneOffsetSeconds;
        // At this point the result already includes the JSON string hash and the timezone offset.
        // Network info and experiment ids are mixed in next.
        int result = (partial ^ fieldHash) * 1000003 ^ (int)(bits ^ bits >>> 32);
        NetworkConnectionInfo connectionInfo = this.networkConnectionInfo;
        if (connectionInfo == null) {
            partial = 0;
        } else {
            partial = connectionInfo.hashCode();
        }

        result = (result * 1000003 ^ partial) * 1000003;
        ExperimentIds ids = this.experimentIds;
        // nullHash is 0, so a null experimentIds leaves the final product unchanged by the last
        // XOR.
        partial = nullHash;
        if (ids != null) {
            partial = ids.hashCode();
        }

        return result ^ partial;
    }

    @Override
    public final String toString() {
        long timeMs = this.eventTimeMs;
        Integer code = this.eventCode;
        ComplianceData compliance = this.complianceData;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.toString prints the bytes as a list such as [1, 2], or null for a null array,
        // instead of the array's identity.
        String extension = Arrays.toString(this.sourceExtension);
        String jsonProto = this.sourceExtensionJsonProto3;
        long offsetSeconds = this.timezoneOffsetSeconds;
        NetworkConnectionInfo connectionInfo = this.networkConnectionInfo;
        return "LogEvent{eventTimeMs=" + timeMs + ", eventCode=" + code + ", complianceData=" + compliance + ", eventUptimeMs=" + uptimeMs + ", sourceExtension=" + extension + ", sourceExtensionJsonProto3=" + jsonProto + ", timezoneOffsetSeconds=" + offsetSeconds + ", networkConnectionInfo=" + connectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
