/*
 * A Callable that trades a Play Integrity token through the requester's client. It wraps the token
 * in a JSON object under "playIntegrityToken", encodes it as UTF-8 bytes and passes it to exchange
 * with the requester's retry options.
 */
package unnamed;

import com.google.firebase.FirebaseException;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayIntegrityTokenRequest implements Callable {
    public final IntegrityTokenRequester requester;
    public final IntegrityTokenResult tokenResult;

    public PlayIntegrityTokenRequest(IntegrityTokenRequester requester, IntegrityTokenResult tokenResult) {
        this.requester = requester;
        this.tokenResult = tokenResult;
    }

    @Override
    public final Object call() throws FirebaseException, IOException, JSONException {
        IntegrityTokenRequester requester = this.requester;
        TokenExchangeClient client = requester.client;
        IntegrityTokenResult tokenResult = this.tokenResult;
        // getClass fails fast with a NullPointerException when no token result was supplied.
        tokenResult.getClass();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("playIntegrityToken", tokenResult.token);
        // A token "abc" produces the body {"playIntegrityToken":"abc"}.
        return client.exchange(jSONObject.toString().getBytes("UTF-8"), 3, requester.retryOptions);
    }
}
