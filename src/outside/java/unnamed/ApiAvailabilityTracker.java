/*
 * Collects per-API connection results and completes one task once every expected API has reported.
 * The constructor seeds the results map with each API key and sets the pending count. Each
 * onResult call records the result and a token and decrements the count. On the last call it
 * completes resultFuture, either with the tokens or with an AvailabilityException.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.ArrayList;

public final class ApiAvailabilityTracker {
    public final JsonMap results = new JsonMap();
    public final PaymentTaskSource resultFuture;
    public boolean hasError;
    public int pendingCount;
    public final JsonMap tokens = new JsonMap();

    public ApiAvailabilityTracker(ArrayList arrayList) {
        PaymentTaskSource paymentTaskSource = new PaymentTaskSource();
        this.resultFuture = paymentTaskSource;
        JsonMap jsonMap = this.results;
        this.hasError = false;
        for (com.google.android.gms.common.api.d api : (ArrayList<com.google.android.gms.common.api.d>) arrayList) {
            jsonMap.put(api.getApiKey(), null);
        }
        // pendingCount is the map's entry count after seeding, so three APIs give 3 and completion
        // happens on the third report.
        this.pendingCount = jsonMap.size;
    }

    public final void onResult(ApiKey apiKey, ConnectionResult connectionResult, String str) {
        JsonMap jsonMap = this.results;
        jsonMap.put(apiKey, connectionResult);
        SimpleMap tokens = this.tokens;
        tokens.put(apiKey, str);
        this.pendingCount--;
        // Once any result fails the e() check, hasError stays true, so a single failure among
        // three APIs still ends in an exception carrying the full results map.
        if (!connectionResult.e()) {
            this.hasError = true;
        }
        // Completes once every API has reported its result
        if (this.pendingCount == 0) {
            boolean z = this.hasError;
            PaymentTaskSource paymentTaskSource = this.resultFuture;
            if (z) {
                paymentTaskSource.setException(new AvailabilityException(jsonMap));
            } else {
                paymentTaskSource.setResult(tokens);
            }
        }
    }
}
