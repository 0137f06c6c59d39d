/*
 * Holds the phone number, country code, referral, SMS code and install identifier for a phone
 * user, along with the flag for post-paid automatic top-up. The Java field phone maps to the JSON
 * key phoneNumber.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;
import unnamed.KeyValueStore2;

public class PhoneUser {
    @Json(name = "countryCode")     public String countryCode;
    @Json(name = "phoneNumber")     public String phone;
    @Json(name = "referralId")      public String referralId;
    @Json(name = "smsCode")         public String smsCode;
    @Json(name = "secureInstallId") public String secureInstallId;
    /**
     * Also set through setDynamicTopUp, which writes this field directly.
     */
    @Json(name = "initPostPaidAutoTopUp")   public boolean initPostPaidAutoTopUp;

    public void saveTo(@NonNull final KeyValueStore2 local_store) {
    }

    public void setDynamicTopUp(boolean value) {
        initPostPaidAutoTopUp = value;
    }


    /**
     * Lists every field except secureInstallId, and wraps each value in quotes, including the
     * boolean.
     */
    @Override
    @NonNull
    public String toString() {
        return "PhoneUser{ countryCode='" + countryCode 
                + "', phone='" + phone 
                + "', referralId='" + referralId 
                + "', smsCode='" + smsCode 
                + "', initPostPaidAutoTopUp='" + initPostPaidAutoTopUp
                + "'}";
    }

    static final String  USER_NUMBER            = "user.phone.number";
    static final String  USER_COUNTRY_PREFIX    = "user.phone.country_prefix";
    static final String  USER_COUNTRY_ISO       = "user.phone.country_iso";
}
