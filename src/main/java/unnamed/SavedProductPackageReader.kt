/*
 * Reads the product-package argument from saved state on every access, URL-decodes it as UTF-8 and
 * parses the JSON into a CorporateProductPackage; nothing is cached.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import java.net.URLDecoder
import kotlin.text.Charsets
import kotlinx.serialization.json.Json

class SavedProductPackageReader(
    val savedStateHandle: SavedStateHandle
) : ArgModelProvider<CorporateProductPackage> {

    override val argModel: CorporateProductPackage
        get() {
            val encodedJsonArg = PreFilledForm.productPackageArg.requireStringFromHandle(savedStateHandle)
            return Json.decodeFromString(CorporateProductPackage.serializer(), URLDecoder.decode(encodedJsonArg, Charsets.UTF_8.toString()))
        }
}
