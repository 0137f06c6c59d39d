package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the JWT access tokens it issues and
 * checks, header.payload.signature signed with HMAC-SHA256 under a key made at random for each
 * server run, with sub (the profile id), ssoUserId (the account's sso id, which the app reads as the
 * signed-in user), iat and exp claims.
 */

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AccessTokens {

    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";

    private final byte[] key = new byte[32];
    private final JsonAdapter<Map<String, Object>> claimsAdapter;

    AccessTokens(Moshi moshi, SecureRandom random) {
        random.nextBytes(key);
        claimsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    }

    String issue(long profileId, long ssoId, String phoneNumber, long nowSeconds, long lifetimeSeconds) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", Long.toString(profileId));
        claims.put("ssoUserId", Long.toString(ssoId));
        claims.put("phoneNumber", phoneNumber);
        claims.put("iat", nowSeconds);
        claims.put("exp", nowSeconds + lifetimeSeconds);
        return signed(claims);
    }

    /** A JWT of the claims, signed with this run's key (the access tokens', and the Google sign-in's identity tokens). */
    String signed(Map<String, Object> claims) {
        String signingInput = encode(HEADER.getBytes(StandardCharsets.UTF_8)) + "."
                + encode(claimsAdapter.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return signingInput + "." + encode(sign(signingInput));
    }

    /** The profile id the token was issued to, or null when it is malformed, not signed with this run's key, or expired. */
    Long verify(String token, long nowSeconds) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            return null;
        }
        byte[] signature;
        Map<String, Object> claims;
        try {
            signature = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(signature, sign(parts[0] + "." + parts[1]))) {
                return null;
            }
            claims = claimsAdapter.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
        if (claims == null || !(claims.get("exp") instanceof Number) || !(claims.get("sub") instanceof String)) {
            return null;
        }
        if (((Number) claims.get("exp")).longValue() <= nowSeconds) {
            return null;
        }
        try {
            return Long.valueOf((String) claims.get("sub"));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private byte[] sign(String signingInput) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(signingInput.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
