package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): sign in with Google, the app's third-party
 * sign-in ("3PA") through the server's OAuth gateway, which the welcome screen's web view opens:
 *   GET account/v3/oauth2/config/{appName}/android  (OauthService.fetchOauthConfig: the Google provider's
 *       registration, its client id and scopes)
 *   GET android/api/account/v3/oauth2/gateway/google (the gateway: starts a sign-in with a state of its own and
 *       answers Google's account page, a stand-in: no Google here; the user gives the Google account's address)
 *   GET android/api/account/v3/oauth2/gateway/google/approve?state=&email= (Google's approval on that page: a
 *       one-time code for the Google account, redirected to the server's login with the gateway's state)
 *   GET android/api/account/v3/oauth2/login/google?state=&code= (the login: the code, once, for the Google
 *       account; redirected to the app's quarotro://signin-google link with an identity token, a JWT whose
 *       claims the welcome screen reads: userName (the Google account's address), externalId (the Google
 *       account's id) and purpose; for an existing account (one whose owner linked that Google account:
 *       linkGoogleAccount, or whose saved e-mail is its address) purpose oidc_login and the account's
 *       accessToken and refreshToken, as the verification code's login gives them; for any other Google
 *       account purpose oidc_registration and no tokens, the app then registering the account)
 * Sign-ins, codes and links live in memory for the server's run.
 */


import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


final class GoogleSignIns {

    /** The provider's registration at the server; the gateway and the login name it in their paths. */
    static final String PROVIDER = "google";
    private static final String CLIENT_ID = "stub-google-web-client.apps.example";
    private static final String RETURN_LINK = "quarotro://signin-google";

    /** Signs the identity tokens (as the access tokens are signed). */
    private final AccessTokens tokens;
    /** The gateway's sign-ins waiting for Google's approval, by their state. */
    private final Map<String, Boolean> pendingStates = new HashMap<>();
    /** Google's one-time codes, each to the Google account's address, and the state of the sign-in it approved. */
    private final Map<String, String[]> codes = new HashMap<>();
    /** The Google accounts' ids, by address. */
    private final Map<String, String> googleIds = new HashMap<>();
    /** The app's accounts that their owner linked to a Google account, by the Google account's address. */
    private final Map<String, StubServer.Account> linkedAccounts = new HashMap<>();

    GoogleSignIns(AccessTokens tokens) {
        this.tokens = tokens;
    }

    /** The third-party sign-in providers of the app on Android (OauthConfigResponseV3): Google. */
    Map<String, Object> config(String appName, String serverUrl) {
        Map<String, Object> google = new LinkedHashMap<>();
        google.put("clientId", CLIENT_ID);
        google.put("redirectUri", serverUrl + "/android/api/account/v3/oauth2/login/" + PROVIDER);
        google.put("scope", List.of("profile", "email", "openid"));
        google.put("providerRegistrationId", PROVIDER);
        google.put("appName", appName);
        google.put("platform", "android");
        // The app reads the provider as its OAuthProvider constant, by name.
        google.put("provider", "GOOGLE");
        return Map.of("providerConfigs", List.of(google));
    }

    /** The gateway: a new sign-in, answered with Google's account page (the stand-in's form for the account's address). */
    synchronized StubServer.Document gateway(String provider) throws StubServer.Refusal {
        provider(provider);
        String state = UUID.randomUUID().toString();
        pendingStates.put(state, true);
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Sign in with Google</title></head><body>"
                + "<p>Choose a Google account to continue to the parking app</p>"
                + "<form id=\"approve\" method=\"get\" action=\"/android/api/account/v3/oauth2/gateway/" + PROVIDER + "/approve\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + state + "\">"
                + "<input type=\"email\" name=\"email\" placeholder=\"Email\">"
                + "<button type=\"submit\">Continue</button></form></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Google's approval of the gateway's sign-in for the account of the address: a code, redirected to the login. */
    synchronized StubServer.Redirect approve(String provider, String state, String email) throws StubServer.Refusal {
        provider(provider);
        if (state == null || !pendingStates.containsKey(state)) {
            throw new StubServer.Refusal(400, "Unknown sign-in");
        }
        if (email == null || !email.trim().contains("@")) {
            throw new StubServer.Refusal(400, "email is required");
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[] {email.trim().toLowerCase(), state});
        return new StubServer.Redirect("/android/api/account/v3/oauth2/login/" + PROVIDER + "?state="
                + URLEncoder.encode(state, StandardCharsets.UTF_8) + "&code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
    }

    /**
     * The login: Google's code (once, with its sign-in's state) for the Google account, redirected to the app's link
     * with the identity token and, for an existing account ([account]: the account for the address, or null), its tokens.
     */
    synchronized StubServer.Redirect login(String provider, String state, String code, Lookup lookup) throws StubServer.Refusal {
        provider(provider);
        String[] approved = code == null ? null : codes.remove(code);
        if (approved == null || !approved[1].equals(state) || pendingStates.remove(state) == null) {
            throw new StubServer.Refusal(401, "Unknown or used code");
        }
        String email = approved[0];
        String externalId = googleIds.computeIfAbsent(email, e -> Long.toString(100000000000L + Math.abs((long) e.hashCode())));
        StubServer.Account account = linkedAccounts.get(email);
        if (account == null) {
            account = lookup.accountWithEmail(email);
        }
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("userName", email);
        claims.put("externalId", externalId);
        claims.put("purpose", account == null ? "oidc_registration" : "oidc_login");
        StringBuilder link = new StringBuilder(RETURN_LINK).append("?identityToken=").append(encodeQuery(tokens.signed(claims)));
        if (account != null) {
            Map<?, ?> sso = (Map<?, ?>) lookup.loginResponse(account).get("sso");
            link.append("&accessToken=").append(encodeQuery((String) sso.get("idToken")))
                    .append("&refreshToken=").append(encodeQuery((String) sso.get("refreshToken")));
        }
        return new StubServer.Redirect(link.toString());
    }

    /** Links the Google account of the address to the account (its owner signed in with it before). */
    synchronized void link(String email, StubServer.Account account) {
        linkedAccounts.put(email.trim().toLowerCase(), account);
    }

    interface Lookup {
        StubServer.Account accountWithEmail(String email);

        Map<String, Object> loginResponse(StubServer.Account account);
    }

    private static void provider(String provider) throws StubServer.Refusal {
        if (!PROVIDER.equals(provider)) {
            throw new StubServer.Refusal(404, "No such provider: " + provider);
        }
    }

    private static String encodeQuery(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
