/*
 * Reads and writes UserExistRequest as JSON and maps the enableSignUpVerification key to the
 * enableSignupVerification property. fromJson collects the three values and uses a bit mask to
 * track whether the defaulted third one appeared. It then calls the ordinary constructor if that
 * key was present, or a reflective defaults constructor if it was not. That constructor is looked
 * up once and kept in a volatile field that later calls share.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class UserExistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserExistRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("phoneNumber", "canSplitTerms", "enableSignUpVerification")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "canSplitTerms")

  /**
   * Uses the boxed Boolean type so that JSON null can be read and written for the optional flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::
      class.javaObjectType, emptySet(), "enableSignupVerification")

  @Volatile
  private var constructorRef: Constructor<UserExistRequest>? = null

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("UserExistRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UserExistRequest {
    var phoneNumber: String? = null
    var canSplitTerms: Boolean? = null
    var enableSignupVerification: Boolean? = null
    // Each set bit marks a parameter that should take its Kotlin default. Bit 2 (value 4) belongs
    // to enableSignupVerification, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // phoneNumber was null but it is not nullable
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        1 -> {
          // canSplitTerms was null but it is not nullable
          canSplitTerms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canSplitTerms",
              "canSplitTerms", reader)
        }
        2 -> {
          enableSignupVerification = nullableBooleanAdapter.fromJson(reader)
          // Clear the default bit: the value came from the JSON.
          mask0 = mask0 and -5
        }
        -1 -> {
          // Keys outside the options table are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 and -5 gives -5, so this holds only when the key was present, even with a null value, and
    // no default is needed.
    if (mask0 == -5) {
      return UserExistRequest(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          canSplitTerms = canSplitTerms ?: throw Util.missingProperty("canSplitTerms", "canSplitTerms", reader),
          enableSignupVerification = enableSignupVerification
      )
    }
    // Defaults constructor, looked up once and cached.
    val localConstructor: Constructor<UserExistRequest> = this.constructorRef
        ?: UserExistRequest::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passes the mask so that the defaults constructor fills in null for the absent flag. A
    // missing phoneNumber or canSplitTerms throws before the constructor is called.
    return localConstructor.newInstance(
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        canSplitTerms ?: throw Util.missingProperty("canSplitTerms", "canSplitTerms", reader),
        enableSignupVerification, mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserExistRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("canSplitTerms")
    booleanAdapter.toJson(writer, value_.canSplitTerms)
    writer.name("enableSignUpVerification")
    // A null flag is handed to the writer, which decides whether to emit it.
    nullableBooleanAdapter.toJson(writer, value_.enableSignupVerification)
    writer.endObject()
  }

}
