/*
 * Builds the registration body that pairs an optional e-mail with a delivery postal code and
 * country code, nested in a parkingUser map.
 */
package net.quarotro.android.epclient.web.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import net.quarotro.android.epclient.utils.MoshiFactory;

import com.squareup.moshi.Json;

public class RegisterEmailPostalCode {

    @Json(name = "firstName")
    @MoshiFactory.SkipEmpty
    public String firstname;

    @Json(name = "lastName")
    @MoshiFactory.SkipEmpty
    public String lastname;

    @Json(name = "parkingUser")
    public Map<String, Object> parkingUser;

    /**
     * Names start as "" rather than null. The "email" entry is added only when the e-mail is
     * non-null and non-empty, while "deliveryAddress" is always added, even with null values. For
     * example, by(null, "1234", "NO") yields parkingUser {deliveryAddress={postalCode=1234,
     * countryCode=NO}}.
     */
    @NonNull
    public static RegisterEmailPostalCode by(String email, String postalCode, String countryCode) {
        RegisterEmailPostalCode epc = new RegisterEmailPostalCode();
        epc.firstname = "";
        epc.lastname = "";
        epc.parkingUser = new HashMap<>();
        if (!TextUtils.isEmpty(email)) {
            epc.parkingUser.put("email", email);
        }
        Map<String, String> address = new HashMap<>();
        address.put("postalCode", postalCode);
        address.put("countryCode", countryCode);
        epc.parkingUser.put("deliveryAddress", address);
        return epc;
    }

}
