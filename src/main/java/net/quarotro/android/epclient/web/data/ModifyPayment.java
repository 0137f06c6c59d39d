/*
 * Payment change body with a method, account and config ids, contact details, an address and an
 * iban.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class ModifyPayment {

    public String method;
    public long billingAccountId;
    public long configId;

    @Json(name = "email")
    public String email;
    @Json(name = "firstName")
    public String firstName;
    @Json(name = "lastName")
    public String lastName;
    @Json(name = "address")
    public Address address;
    @Json(name = "iban")
    public String iban;
}
