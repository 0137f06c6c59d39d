/*
 * Top-up settings body with an automatic flag and an amount.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public class ModifyTopup {

    /**
     * The Java name autoTopup maps to the JSON key autoTopUp.
     */
    @Json(name = "autoTopUp")
    public boolean autoTopup;

    @Json(name = "topUpAmount")
    public long topUpAmount;

    /**
     * Shorthand for a manual top-up, so by(500) equals by(false, 500).
     */
    @NonNull
    public static ModifyTopup by(long topUpAmount) {
        return by(false, topUpAmount);
    }

    @NonNull
    public static ModifyTopup by(boolean autoTopUp, long topUpAmount) {
        ModifyTopup modifyTopup = new ModifyTopup();
        modifyTopup.autoTopup = autoTopUp;
        modifyTopup.topUpAmount = topUpAmount;
        return modifyTopup;
    }
}
