package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The stand-in server's own protocol over HTTP: request a code, sign in with it, refresh the access
 * token, and load what the home screen loads, with the paths and JSON fields of the app's clients.
 */
public class StubServerTest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final String PHONE = "+46701234567";

    /** A clock the test moves forward. */
    static final class TestClock extends Clock {
        long millis = 1_800_000_000_000L;

        @Override
        public ZoneId getZone() {
            return ZoneOffset.UTC;
        }

        @Override
        public Clock withZone(ZoneId zone) {
            return this;
        }

        @Override
        public Instant instant() {
            return Instant.ofEpochMilli(millis);
        }
    }

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final OkHttpClient client = new OkHttpClient();
    private final TestClock clock = new TestClock();
    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = new StubServer(clock, "SE").start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInWithSmsCodeRefreshAndLoadHome() throws IOException {
        Map<String, Object> configuration = call("GET", "android/api/configuration", null, null, 200);
        assertEquals("SE", configuration.get("ipCountry"));

        Map<String, Object> exists = call("POST", "android/api/account/exists",
                map("phoneNumber", PHONE, "canSplitTerms", true, "enableSignUpVerification", true), null, 200);
        assertEquals(false, exists.get("isKnownUser"));
        assertEquals(List.of("SE"), exists.get("countryCodes"));
        assertEquals("quarotro://navigate/to/verification/code", exists.get("action"));

        call("POST", "android/api/account/v2/requestVerificationCode",
                map("phoneNumber", PHONE, "loginId", "", "isKnownUser", false, "otpMethodType", "SMS"), null, 200);
        String code = server.pendingVerificationCode(PHONE);
        assertNotNull(code);
        assertTrue(code.matches("[0-9]{6}"));
        assertEquals("code " + code, server.smsGateway().lastMessageTo(PHONE));

        String wrongCode = code.equals("000000") ? "111111" : "000000";
        Map<String, Object> refused = call("POST", "android/api/account/v2/loginWithVerificationCode",
                login(wrongCode), null, 400);
        assertEquals(400.0, ((Map<?, ?>) refused.get("error")).get("code"));

        Map<String, Object> login = call("POST", "android/api/account/v2/loginWithVerificationCode",
                login(code), null, 200);
        Map<?, ?> sso = (Map<?, ?>) login.get("sso");
        String accessToken = (String) sso.get("idToken");
        String refreshToken = (String) sso.get("refreshToken");
        Map<?, ?> status = (Map<?, ?>) login.get("status");
        Map<?, ?> account = (Map<?, ?>) ((List<?>) status.get("accounts")).get(0);
        assertEquals("SE", account.get("countryCode"));
        assertEquals("+46", account.get("phoneNumberCountryPrefix"));
        assertEquals("701234567", account.get("phoneNumber"));

        String[] jwt = accessToken.split("\\.");
        assertEquals(3, jwt.length);
        Map<?, ?> claims = (Map<?, ?>) json.fromJson(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8));
        assertEquals(String.valueOf(((Number) status.get("id")).longValue()), claims.get("sub"));
        assertTrue(((Number) claims.get("exp")).longValue() > clock.millis() / 1000);

        // The code is used up, and the number is now a known user.
        call("POST", "android/api/account/v2/loginWithVerificationCode", login(code), null, 400);
        assertNull(server.pendingVerificationCode(PHONE));
        assertEquals(true, call("GET", "android/api/account/exists?phonenumber=%2B46701234567", null, null, 200).get("isKnownUser"));

        assertEquals(status.get("id"), call("GET", "android/api/status?addProductPackageDetails=true", null, accessToken, 200).get("id"));
        call("GET", "android/api/status?addProductPackageDetails=true", null, null, 401);
        call("GET", "android/api/status?addProductPackageDetails=true", null, accessToken + "x", 401);

        // Past its exp the access token is refused; the refresh token gives a new one.
        clock.millis += 16 * 60 * 1000L;
        call("GET", "android/api/status?addProductPackageDetails=true", null, accessToken, 401);
        Map<String, Object> refreshed = call("POST", "android/api/login/proxy/refresh",
                map("refreshToken", refreshToken), null, 200);
        String newAccessToken = (String) refreshed.get("message");
        assertNotEquals(accessToken, newAccessToken);
        call("POST", "android/api/login/proxy/refresh", map("refreshToken", "unknown"), null, 401);

        assertEquals(status.get("id"), call("GET", "android/api/status?addProductPackageDetails=true", null, newAccessToken, 200).get("id"));
        assertEquals(List.of(), call("GET", "parking/ongoing?filterOutChargings=true", null, newAccessToken, 200).get("ongoingParkings"));

        List<?> areas = callList("parkingarea/list?lat=59.3293&lon=18.0686&isGalileoRedesign=true", newAccessToken);
        assertFalse(areas.isEmpty());
        double last = 0;
        for (Object item : areas) {
            double distance = ((Number) ((Map<?, ?>) item).get("distance")).doubleValue();
            assertTrue(distance >= last && distance <= 1000);
            last = distance;
            assertEquals("SE", ((Map<?, ?>) ((Map<?, ?>) item).get("parkingArea")).get("countryCode"));
        }
        assertEquals(areas, callList("parkingarea/list?lat=59.3293&lon=18.0686&isGalileoRedesign=true", null));
    }

    @Test
    public void expiredCodeIsRefused() throws IOException {
        call("POST", "android/api/account/sendphonevalidationcodetosms", map("countryCode", "SE", "phoneNumber", "0701234567"), null, 200);
        String code = server.pendingVerificationCode(PHONE);
        assertNotNull(code);
        clock.millis += 5 * 60 * 1000L + 1;
        Map<String, Object> refused = call("POST", "android/api/account/v2/loginWithVerificationCode", login(code), null, 410);
        assertEquals(410.0, ((Map<?, ?>) refused.get("error")).get("code"));
    }

    private Map<String, Object> login(String code) {
        return map("phoneNumber", PHONE, "verificationCode", code, "countryCode", "SE",
                "secureInstallId", "install-1", "referralId", "", "otpMethodType", "SMS");
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> call(String method, String path, Map<String, Object> body, String token, int expectedStatus) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + "/" + path);
        if (token != null) {
            request.header("X-Authorization", "Bearer " + token);
        }
        request.method(method, body == null ? (method.equals("POST") ? RequestBody.create("", JSON) : null) : RequestBody.create(json.toJson(body), JSON));
        try (Response response = client.newCall(request.build()).execute()) {
            assertEquals(path, expectedStatus, response.code());
            String text = response.body().string();
            return text.isEmpty() ? Map.of() : (Map<String, Object>) json.fromJson(text);
        }
    }

    private List<?> callList(String path, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + "/" + path);
        if (token != null) {
            request.header("X-Authorization", "Bearer " + token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            return (List<?>) json.fromJson(response.body().string());
        }
    }
}
