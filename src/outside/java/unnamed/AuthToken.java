/*
 * Represents a non-empty token string with an issue time and a lifetime in milliseconds; its
 * expiry is their sum. fromResponse reads the lifetime from the response's time-to-live text and
 * stamps the device clock as issue time. When that text is not a number, it falls back to the JWT
 * iat and exp claims. fromJwt takes both lifetime and issue time from those claims.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.NonNull;

import java.util.Map;

public final class AuthToken extends ExpiringToken {
    public static final int DEFAULT_TYPE = 0;
    public final long issuedAtMillis;
    public final long lifetimeMillis;
    @NonNull
    public final String token;

    /**
     * Arguments come as lifetime, then issue time; checkNotEmpty throws on a null or empty token
     * before any field is set.
     */
    public AuthToken(long j, long j2, @NonNull String str) {
        Preconditions.checkNotEmpty(str);
        this.token = str;
        this.lifetimeMillis = j;
        this.issuedAtMillis = j2;
    }

    @NonNull
    public static AuthToken fromResponse(@NonNull TokenResponse tokenResponse) {
        long j;
        Preconditions.checkNotNull(tokenResponse);
        String str = tokenResponse.token;
        try {
            // Every "s" is removed before parsing, so "3600s" gives 3600000 ms and "1.5s" gives
            // 1500 ms; non-numeric text falls through to the claim-based lifetime.
            j = (long) (Double.parseDouble(tokenResponse.timeToLive.replace("s", "")) * 1000.0d);
        } catch (NumberFormatException unused) {
            Map decodePayload = JwtJsonUtils.decodePayload(str);
            long claimSeconds = getClaimSeconds("iat", decodePayload);
            // For example, iat 1000 and exp 4600 give 3600000 ms; a missing claim counts as 0.
            j = (getClaimSeconds("exp", decodePayload) - claimSeconds) * 1000;
        }
        return new AuthToken(j, System.currentTimeMillis(), str);
    }

    public static long getClaimSeconds(@NonNull String str, @NonNull Map map) {
        Preconditions.checkNotNull(map);
        Preconditions.checkNotEmpty(str);
        // The claim must be stored as an Integer: a missing key yields 0, and any other type makes
        // the cast throw ClassCastException.
        Integer num = (Integer) map.get(str);
        return num == null ? 0 : (long) num.intValue();
    }

    @NonNull
    public static AuthToken fromJwt(@NonNull String str) {
        Preconditions.checkNotNull(str);
        Map decodePayload = JwtJsonUtils.decodePayload(str);
        long claimSeconds = getClaimSeconds("iat", decodePayload);
        // Here the issue time is the token's own iat in milliseconds, not the device clock as in
        // fromResponse.
        return new AuthToken((getClaimSeconds("exp", decodePayload) - claimSeconds) * 1000, claimSeconds * 1000, str);
    }

    @Override
    public final long getExpirationTime() {
        // Issued at 1000 ms with a 3600000 ms lifetime, the token expires at 3601000 ms.
        return this.issuedAtMillis + this.lifetimeMillis;
    }

    @Override
    @NonNull
    public final String getToken() {
        return this.token;
    }
}
