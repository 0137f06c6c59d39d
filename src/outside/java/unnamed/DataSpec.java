/*
 * Immutable description of a data read: the uri, HTTP method, body and headers, plus a position, a
 * length (-1 when unbounded), a key and flags. The constructor validates the range and normalises
 * its input, subrange derives a spec moved forward, and toString renders the method by name.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int NONE;

    static {
        NONE = 0;
        // Runs once when the class loads and registers the module name.
        ModuleRegistry.register("media3.datasource");
    }

    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        Checks.checkArgument(position >= 0L);
        Checks.checkArgument(position >= 0L);
        // Length must be positive or exactly -1, so zero is rejected.
        Checks.checkArgument(length > 0L || length == -1L);
        // A null uri throws NullPointerException here.
        uri.getClass();
        this.uri = uri;
        this.httpMethod = httpMethod;
        // An empty body is stored as null
        this.httpBody = httpBody == null || httpBody.length == 0 ? null : httpBody;
        // Headers are copied into a new map and wrapped read-only, so later changes to the
        // caller's map do not show here.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /**
     * Adds offset to position and subtracts it from a known length; e.g. position 100, length 50
     * and offset 20 give 120 and 30. An offset that reaches the length leaves zero or less, which
     * the constructor's length check rejects.
     */
    public final DataSpec subrange(long offset) {
        long length = this.length;
        long newLength = length != -1L ? length - offset : -1L;
        // An offset of zero always leaves the length unchanged, so the same instance is returned.
        if (offset == 0L && length == newLength) {
            return this;
        }
        long newPosition = position + offset;
        String key = this.key;
        int flags = this.flags;
        return new DataSpec(uri, httpMethod, httpBody, httpRequestHeaders, newPosition, newLength, key, flags);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataSpec[");
        int httpMethod = this.httpMethod;
        String methodName;
        // Methods 1, 2 and 3 print as GET, POST and HEAD; any other value throws
        // IllegalStateException.
        if (httpMethod != 1) {
            if (httpMethod != 2) {
                if (httpMethod != 3) {
                    throw new IllegalStateException();
                }
                methodName = "HEAD";
            } else {
                methodName = "POST";
            }
        } else {
            methodName = "GET";
        }
        StringBuilder details = builder.append(methodName).append(" ").append(uri).append(", ").append(position).append(", ").append(length)
                .append(", ").append(key).append(", ");
        return StringBuilderUtils.appendAndBuild(flags, "]", details);
    }
}
