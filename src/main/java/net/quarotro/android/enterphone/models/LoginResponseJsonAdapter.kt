/*
 * Reads and writes LoginResponse JSON for Moshi. fromJson matches known names, hands each value to
 * a per-type adapter and records in a bitmask which fields appeared. If not all appeared, it
 * builds through Kotlin's default-argument constructor, looked up reflectively and cached, so
 * missing fields take their defaults.
 */
package net.quarotro.android.enterphone.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.internal.Util

public class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * selectName returns 0, 1 or 2 in this order, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sso", "status", "action")

    private val tokenResponseAdapter: JsonAdapter<TokenResponse?> = moshi.adapter(TokenResponse::class.java, emptySet(), "sso")

    private val profileStatusAdapter: JsonAdapter<ProfileStatus?> = moshi.adapter(ProfileStatus::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Volatile so a constructor cached by one thread is visible to others; racing calls may each
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    override fun fromJson(reader: JsonReader): LoginResponse {
        var ssoToken: TokenResponse? = null
        var profileStatus: ProfileStatus? = null
        var action: String? = null
        // All bits start set; bits 1, 2 and 4 are cleared when sso, status and action are read,
        // explicit JSON nulls included.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ssoToken = tokenResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    profileStatus = profileStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    action = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, so every field was present. With only sso
        // present, mask0 is -2, and status and action get their defaults.
        return if (mask0 == -8) {
            LoginResponse(
                sso = ssoToken,
                status = profileStatus,
                action = action,
            )
        } else {
            val localConstructor: Constructor<LoginResponse> = this.constructorRef ?:
                    LoginResponse::class.java.getDeclaredConstructor(TokenResponse::class.java,
                            ProfileStatus::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; the bits still set in mask0 select
            // which arguments take defaults.
            localConstructor.newInstance(ssoToken, profileStatus, action, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sso")
        tokenResponseAdapter.toJson(writer, value_.sso)
        writer.name("status")
        profileStatusAdapter.toJson(writer, value_.status)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(35, "GeneratedJsonAdapter(LoginResponse)")
}
