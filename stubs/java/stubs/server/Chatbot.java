package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the AI support chatbot of the app's chatbot page,
 *   GET android/api/ai/app/url    (ChatbotApi.fetchChatbotUrl -> ChatbotUrl {url})
 *   GET android/api/ai/app/token  (ChatbotApi.fetchChatbotToken -> ChatbotToken {token, decagon {userId, epoch,
 *                                  signature}})
 *   GET chatbot/mobile/{market}   (the chat page the app's web view opens)
 * The chat itself runs at a third party (Decagon); this server stands in for it with its own page. Both calls need the
 * account's access token. The chat's address is this server's chat page for the account's market. The token is a
 * fresh access token of the account (the partner token the chat identifies the user by); the signature proves the
 * user id and the moment it was issued to the chat: an HMAC-SHA256 (hex) of "userId:epoch" with this run's chat key.
 * The user id is the account's SSO id.
 */

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Chatbot {

    private final byte[] key = new byte[32];

    Chatbot(SecureRandom random) {
        random.nextBytes(key);
    }

    static Map<String, Object> url(String serverUrl, StubServer.Account account) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("url", serverUrl + "/chatbot/mobile/" + account.market.iso.toLowerCase(Locale.ROOT));
        return response;
    }

    Map<String, Object> token(StubServer.Account account, String partnerToken, long nowSeconds) {
        String userId = Long.toString(account.ssoId);
        Map<String, Object> decagon = new LinkedHashMap<>();
        decagon.put("userId", userId);
        decagon.put("epoch", nowSeconds);
        decagon.put("signature", signature(userId, nowSeconds));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("token", partnerToken);
        response.put("decagon", decagon);
        return response;
    }

    /** The chat page: it tells the app's bridge it has loaded, and shows what the app posts to it. */
    static StubServer.Document page(String market) throws StubServer.Refusal {
        if (!market.matches("[a-z]{2}")) {
            throw new StubServer.Refusal(404, "Not found");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Chatbot</title></head><body>"
                + "<h1>Chatbot</h1><ul id=\"messages\"></ul><script>"
                + "window.addEventListener('message', function (e) { var li = document.createElement('li');"
                + " li.textContent = typeof e.data === 'string' ? e.data : JSON.stringify(e.data);"
                + " document.getElementById('messages').appendChild(li); });"
                + "if (window.Android) { window.Android.postMessage('{\"type\":\"DECAGON_LOADED\"}'); }"
                + "</script></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private String signature(String userId, long epoch) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] digest = mac.doFinal((userId + ":" + epoch).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
