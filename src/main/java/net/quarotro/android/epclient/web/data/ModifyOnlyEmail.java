/*
 * Request body shaped like an account update that takes only an email from the caller. The names
 * are sent as empty strings and the delivery address as a new default Address.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public class ModifyOnlyEmail {

    @Json(name = "firstName")
    public String firstName;
    @Json(name = "lastName")
    public String lastName;

    @Json(name = "parkingUser")
    public PuEmailOnly parkingUser;

    /**
     * Sets the names to empty strings rather than leaving them null, and gives the address a new
     * Address, so only the email depends on the caller.
     */
    @NonNull
    public static ModifyOnlyEmail from(String email) {
        ModifyOnlyEmail modifyOnlyEmail = new ModifyOnlyEmail();
        modifyOnlyEmail.firstName = "";
        modifyOnlyEmail.lastName = "";
        PuEmailOnly puEmailOnly = new PuEmailOnly();
        modifyOnlyEmail.parkingUser = puEmailOnly;
        puEmailOnly.email = email;
        puEmailOnly.address = new Address();
        return modifyOnlyEmail;
    }

    /**
     * Uses the same JSON keys as PuSimple, but its Java address field is named address.
     */
    public static class PuEmailOnly {
        @Json(name = "email")
        public String email;
        @Json(name = "deliveryAddress")
        public Address address;
    }
}
