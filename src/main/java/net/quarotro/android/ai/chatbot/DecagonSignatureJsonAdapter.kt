/*
 * Converts a DecagonSignature to and from a JSON object with userId, epoch and signature. fromJson
 * gathers each field into a nullable local and skips unknown names. It builds the object only
 * after endObject, so a missing or null field raises an error that names that field. toJson writes
 * the three fields in a fixed order.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DecagonSignatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<DecagonSignature>() {
  /**
   * The position of a name in this list is the index selectName returns: userId is 0, epoch is 1
   * and signature is 2, while any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "epoch", "signature")

  /**
   * One string adapter serves both userId and signature.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "userId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "epoch")

  override fun toString(): String = "GeneratedJsonAdapter(DecagonSignature)"

  @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
  public override fun fromJson(reader: JsonReader): DecagonSignature {
    var userId: String? = null
    // epoch is a nullable Long so that an absent key can be told apart from a real value of 0.
    var epoch: Long? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
            reader)
        1 -> epoch = longAdapter.fromJson(reader) ?: throw unexpectedNull("epoch", "epoch",
            reader)
        2 -> signature = stringAdapter.fromJson(reader) ?: throw unexpectedNull("signature",
            "signature", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"userId":"a","epoch":5} leaves the loop with signature still null, so the
    // missingProperty error for signature is thrown here.
    return DecagonSignature(
        userId = userId ?: throw missingProperty("userId", "userId", reader),
        epoch = epoch ?: throw missingProperty("epoch", "epoch", reader),
        signature = signature ?: throw missingProperty("signature", "signature", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DecagonSignature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("epoch")
    longAdapter.toJson(writer, value_.epoch)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }
}
