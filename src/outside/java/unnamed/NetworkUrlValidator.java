/*
 * Validates a Firebase Performance NetworkRequestMetric, returning true only when every check
 * passes and false, after a debug call, at the first failure. The string from T() must be
 * non-blank and parse as a URI. Its host must match the optional allow-list resource, and host,
 * scheme, user info and port must be well formed. Finally the HTTP method must be known and the
 * metric's numeric fields in range.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.net.URI;
import java.util.Objects;

public final class NetworkUrlValidator extends PerfMetricValidator {
    public static final Logger4 logger = Logger4.getInstance();
    public final Context context;
    public final NetworkRequestMetric metric;

    public NetworkUrlValidator(NetworkRequestMetric networkRequestMetric, Context context) {
        this.context = context;
        this.metric = networkRequestMetric;
    }

    @Override
    public final boolean isValid() {
        NetworkRequestMetric metric = this.metric;
        String strT = metric.T();
        // Null, empty and whitespace-only strings all count as missing.
        boolean isEmpty = strT == null ? true : strT.trim().isEmpty();
        Logger4 logger4 = logger;
        if (isEmpty) {
            logger4.debug();
            return false;
        }
        String resultUrl = metric.T();
        NetworkRequestMetric.HttpMethod httpMethodL = null;
        URI uri;
        if (resultUrl != null) {
            try {
                uri = URI.create(resultUrl);
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger4.warn("getResultUrl throws exception %s", e.getMessage());
                uri = null;
            }
        } else {
            uri = null;
        }
        if (uri == null) {
            logger4.debug();
            return false;
        }
        Context context = this.context;
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("firebase_performance_whitelisted_domains", "array", context.getPackageName());
        // Zero means there is no such array resource, and the allow-list check is skipped.
        if (identifier != 0) {
            Logger4.getInstance().info();
            // Loaded once into the static AllowedDomains.domains and reused by every later
            // validator, even one with another context.
            if (AllowedDomains.domains == null) {
                AllowedDomains.domains = resources.getStringArray(identifier);
            }
            String host = uri.getHost();
            if (host != null) {
                String[] strArr = AllowedDomains.domains;
                int length = strArr.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        uri.toString();
                        logger4.debug();
                        return false;
                    }
                    // Substring match: with the entry example.com, both api.example.com and
                    // example.com.other.net pass. False is returned only when no entry matches.
                    if (host.contains(strArr[i])) {
                        break;
                    }
                    i++;
                }
            }
        }
        String host2 = uri.getHost();
        if (host2 == null || host2.trim().isEmpty() || host2.length() > 255) {
            logger4.debug();
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            logger4.debug();
            return false;
        }
        if (uri.getUserInfo() != null) {
            logger4.debug();
            return false;
        }
        int port = uri.getPort();
        // getPort returns -1 when no port is given, which is allowed; any other value must be
        // positive.
        if (port != -1 && port <= 0) {
            logger4.debug();
            return false;
        }
        // L() is read only when V() is true; otherwise the method stays null and the metric fails
        // at the end.
        if (metric.V()) {
            httpMethodL = metric.L();
        }
        if (httpMethodL != null && httpMethodL != NetworkRequestMetric.HttpMethod.HTTP_METHOD_UNKNOWN) {
            // W() gates M() > 0, X() gates O() >= 0, Y() gates P() >= 0, Z() gates Q() >= 0 and
            // b0() gates S() >= 0. U() must be true with J() positive regardless.
            if (metric.W() && metric.M() <= 0) {
                logger4.debug();
                return false;
            }
            if (metric.X() && metric.O() < 0) {
                logger4.debug();
                return false;
            }
            if (metric.Y() && metric.P() < 0) {
                logger4.debug();
                return false;
            }
            if (!metric.U() || metric.J() <= 0) {
                logger4.debug();
                return false;
            }
            if (metric.Z() && metric.Q() < 0) {
                logger4.debug();
                return false;
            }
            if (metric.b0() && metric.S() < 0) {
                logger4.debug();
                return false;
            }
            // Passing needs a0() true, R() positive and W() true, so R() = 5 with W() false still
            // fails.
            if (metric.a0() && metric.R() > 0) {
                if (!metric.W()) {
                    logger4.debug();
                    return false;
                }
                return true;
            }
            logger4.debug();
            return false;
        }
        Objects.toString(metric.L());
        logger4.debug();
        return false;
    }
}
