/*
 * Converts JSON to CorporateOrganizationQueryResponse and back, handing the companies list to a
 * List<OrganizationModel> adapter taken from Moshi. fromJson records in a bit mask which defaulted
 * constructor parameters were present. It then calls either the plain constructor or the Kotlin
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * the single companies field.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CorporateOrganizationQueryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorporateOrganizationQueryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companies")

  private val companiesAdapter: JsonAdapter<List<CorporateOrganizationQueryResponse.OrganizationModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CorporateOrganizationQueryResponse.OrganizationModel::class.java), emptySet(),
      "companies")

  @Volatile
  private var constructorRef: Constructor<CorporateOrganizationQueryResponse>? = null

  public override fun fromJson(reader: JsonReader): CorporateOrganizationQueryResponse {
    var companies: List<CorporateOrganizationQueryResponse.OrganizationModel>? = null
    // Bit 0 stands for companies, and a set bit means the parameter was not read, so its default
    // is wanted. Starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          companies = companiesAdapter.fromJson(reader)
          // Clears bit 0, so the mask becomes 0xfffffffe (-2) once companies is seen, even if its
          // value was JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves mask0 at -1, so the reflective path runs with bit 0 set and the default
    // for companies applies. {"companies":[]} gives -2 and takes the direct call.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults were read, call the constructor directly
      @Suppress("UNCHECKED_CAST")
      CorporateOrganizationQueryResponse(
          companies = companies
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef: Constructor<CorporateOrganizationQueryResponse> =
          this.constructorRef ?:
          CorporateOrganizationQueryResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the defaults-constructor shape: the parameter values, then the mask, then
      // null for the marker parameter.
      localConstructorRef.newInstance(
          companies,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CorporateOrganizationQueryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companies")
    companiesAdapter.toJson(writer, value.companies)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"CorporateOrganizationQueryResponse"})"
}
