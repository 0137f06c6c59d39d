/*
 * Account update body built through the by factory.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

public class ModifyAccount extends ModifyBaseAccount {

    /**
     * Fills the inherited name fields, then wraps email and address in a new PuSimple set as
     * parkingUser, so those two values land in the nested parkingUser JSON object.
     */
    @NonNull
    public static ModifyAccount by(
            @NonNull String firstName,
            @NonNull String lastName,
            @NonNull String email,
            @NonNull Address address) {
        ModifyAccount account = new ModifyAccount();
        account.firstName = firstName;
        account.lastName = lastName;
        PuSimple user = new PuSimple();
        user.email = email;
        user.deliveryAddress = address;
        account.parkingUser = user;
        return account;
    }
}
