/*
 * Google API client for wallet options that builds a payment-data call and submits it through the
 * GoogleApi base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.wallet.PaymentDataRequest;

public final class GooglePayClient extends GoogleApi<WalletApi.WalletOptions> {
    public GooglePayClient(Context context, Activity activity, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, activity, api, apiOptions, settings);
    }

    @NonNull
    public final PendingTask loadPaymentData(@NonNull PaymentDataRequest paymentDataRequest) {
        ApiCall.Builder builder = ApiCall.builder();
        // Each call builds a fresh ApiCall whose runner wraps the given request.
        builder.runner = new PaymentDataCall(paymentDataRequest);
        // Lists the wallet loadPaymentData feature as the only feature this call depends on.
        builder.features = new Feature[]{WalletFeatures.loadPaymentData};
        builder.autoResolve = true;
        builder.methodKey = 23707;
        return d(1, builder.build());
    }
}
