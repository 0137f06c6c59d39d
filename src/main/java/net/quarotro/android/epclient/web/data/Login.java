/*
 * Request body holding a username and password, both final and set once through the constructor.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public class Login {

    /**
     * The Java name userName maps to the JSON key username.
     */
    @Json(name = "username")
    public final String userName;

    @Json(name = "password")
    public final String password;

    public Login(@NonNull String userName, @NonNull String password) {
        this.userName = userName;
        this.password = password;
    }
}
