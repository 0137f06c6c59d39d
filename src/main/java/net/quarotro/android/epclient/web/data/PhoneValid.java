/*
 * Carries a phone number validation result: whether the number belongs to a known user, the
 * country codes allowed, an action, and whether password login is allowed. The error field comes
 * from ErrorResponse.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import java.util.List;

import com.squareup.moshi.Json;

public class PhoneValid extends ErrorResponse {
    @Json(name = "phoneNumber")   public String phoneNumber;
    @Json(name = "isKnownUser")   public boolean isKnownUser;
    @Json(name = "countryCodes")   public List<String> countryCodes;
    @Json(name = "action")   public String action;
    @Json(name = "allowPassword")   public boolean allowPassword;

    /**
     * Private, so any other code that creates an instance must pass a phone number.
     */
    private PhoneValid() {}

    @Override
    public String toString() {
        return "PhoneValid{ "
                + " phoneNumber='" + phoneNumber + "'"
                + ", isKnownUser=" + isKnownUser 
                + ", countryCodes=" +  countryCodes
                + ", action=" + action 
                + ", allowPassword=" + allowPassword
                + ", error=" + error
                + "}";
    }

    /**
     * Sets only phoneNumber, and leaves every other field at its Java default.
     */
    public PhoneValid(@NonNull final String phoneNumber) {
        super();
        this.phoneNumber = phoneNumber;
    }
}
