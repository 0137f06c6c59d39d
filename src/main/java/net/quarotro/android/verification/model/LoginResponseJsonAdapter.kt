/*
 * Converts a LoginResponse to and from a JSON object with the keys "sso", "status" and "action".
 * Each value goes through its own adapter, taken from the Moshi instance once at construction and
 * reused on every call. Reading never requires a key, so an absent key leaves that property null.
 * Writing always emits all three keys in the same fixed order.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse

import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

internal class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {

  val options: JsonReader.Options = JsonReader.Options.of("sso", "status", "action")

  val ssoAdapter: JsonAdapter<TokenResponse> = moshi.adapter(TokenResponse::class.java, emptySet(), "sso")

  val statusAdapter: JsonAdapter<ProfileStatus> = moshi.adapter(ProfileStatus::class.java, emptySet(), "status")

  val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): LoginResponse {
    var sso: TokenResponse? = null
    var status: ProfileStatus? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the position of the key in options (0 for "sso", 2 for "action") or -1
      // for any other key; the else branch skips both name and value so the reader stays on the
      // next entry.
      when (reader.selectName(options)) {
        0 -> sso = ssoAdapter.fromJson(reader)
        1 -> status = statusAdapter.fromJson(reader)
        2 -> action = actionAdapter.fromJson(reader)
        else -> {reader.skipName()
        reader.skipValue()}
      }
    }
    reader.endObject()
    // Keys that never appeared reach the constructor as null, so an empty object {} yields a
    // LoginResponse with all three properties null.
    return LoginResponse(
        sso,
        status,
        action
    )
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sso")
    ssoAdapter.toJson(writer, value_.sso)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String {
    return ListContainsTrueMapper.concatWithCapacity(35, "GeneratedJsonAdapter(LoginResponse)")
  }
}
