/*
 * Abstract base for account update bodies: first and last name plus a nested parkingUser object
 * with an email and a delivery address.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public abstract class ModifyBaseAccount {

    @Json(name = "firstName")
    public String firstName;
    @Json(name = "lastName")
    public String lastName;
    @Json(name = "parkingUser")
    public PuSimple parkingUser;

    /**
     * Serialised as the nested parkingUser object.
     */
    public static class PuSimple {

        @Json(name = "email")
        public String email;

        @Json(name = "deliveryAddress")
        public Address deliveryAddress;
    }
}
