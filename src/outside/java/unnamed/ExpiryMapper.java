/*
 * Converts an ExpiryEntry to its expiry time as a Long; for example, 5000 stays 5000.
 */
package unnamed;

public final class ExpiryMapper implements Converter2 {
    @Override
    public final Object apply(Object obj) {
        long jB = ((ExpiryEntry) obj).expiryTime;
        // The sentinel -9223372036854775807L maps to 0.
        return Long.valueOf(jB == -9223372036854775807L ? 0L : jB);
    }
}
