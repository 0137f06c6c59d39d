/*
 * Request body that carries only an email.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public class ModifyEmail {

    @Json(name = "email")
    public String email;

    /**
     * Copies the given email into a new instance without checks.
     */
    @NonNull
    public static ModifyEmail by(String email) {
        ModifyEmail modifyEmail = new ModifyEmail();
        modifyEmail.email = email;
        return modifyEmail;
    }
}
