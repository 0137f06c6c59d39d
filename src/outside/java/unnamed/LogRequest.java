/*
 * Value class holding one log upload request: wall-clock and uptime timestamps, client info, a log
 * source number and name, the event list and a QoS tier. Getters return the stored references
 * directly. equals accepts any LogRequestBase and compares through its getters, and hashCode mixes
 * the same seven fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final com.google.android.datatransport.cct.internal.b clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;
    public final QosTier qosTier;

    /**
     * Stores every reference as given. The event list is not copied, so later changes to the
     * caller's list show through getLogEvents.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, com.google.android.datatransport.cct.internal.b clientInfo, Integer num, String str, ArrayList arrayList, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
        this.qosTier = qosTier;
    }

    /**
     * The no-argument constructor always throws, so every instance must come from the full
     * constructor.
     */
    public LogRequest() {
        throw null;
    }

    
    @Override
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    
    @Override
    public final List<LogEvent2> getLogEvents() {
        return this.logEvents;
    }

    
    @Override
    public final Integer getLogSource() {
        return this.logSource;
    }

    
    @Override
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    
    @Override
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing against the base type through its getters lets a different implementation with
        // equal field values compare equal.
        if (obj instanceof LogRequestBase) {
            LogRequestBase other = (LogRequestBase) obj;
            // The timestamps are compared by value first. Each nullable field after them counts as
            // equal when both sides are null or when equals returns true.
            if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs()) {
                com.google.android.datatransport.cct.internal.b info = this.clientInfo;
                if (info == null ? other.getClientInfo() == null : info.equals(other.getClientInfo())) {
                    Integer num = this.logSource;
                    if (num == null ? other.getLogSource() == null : num.equals(other.getLogSource())) {
                        String str = this.logSourceName;
                        if (str == null ? other.getLogSourceName() == null : str.equals(other.getLogSourceName())) {
                            ArrayList arrayList = this.logEvents;
                            if (arrayList == null ? other.getLogEvents() == null : arrayList.equals(other.getLogEvents())) {
                                QosTier qosTier = this.qosTier;
                                if (qosTier == null ? other.getQosTier() == null : qosTier.equals(other.getQosTier())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    
    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    
    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each field's hash is XORed into the running value, which is then multiplied by the prime
        // 1000003; null fields count as 0. A long is folded to an int by XORing its high and low
        // halves. For example, 0x100000002 folds to 1 ^ 2 = 3.
        int i = (((((((((((int) ((timeMs >>> 32) ^ timeMs)) ^ 1000003) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003) ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003) ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * 1000003;
        ArrayList arrayList = this.logEvents;
        return ((i ^ (arrayList == null ? 0 : arrayList.hashCode())) * 1000003) ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, using each value's toString and "null" for
        // missing values.
        StringBuilder sb = new StringBuilder("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(this.qosTier);
        sb.append("}");
        return sb.toString();
    }
}
