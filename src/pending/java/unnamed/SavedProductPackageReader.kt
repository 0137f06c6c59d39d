package unnamed

import java.net.URLDecoder
import kotlin.text.Charsets
import kotlinx.serialization.json.Json

class SavedProductPackageReader(
    val savedStateHandle: SavedStateStore
) : ArgModelProvider<CorporateProductPackage> {

    /**
     * Decodes fresh on each access. A missing argument or malformed JSON throws. URL-decoding
     * comes first because the JSON was URL-encoded.
     */
    override val argModel: CorporateProductPackage
        get() {
            val encodedJsonArg = NavArguments.requireString(ProductPackageArgument.KEY, savedStateHandle)
            return Json.DEFAULT.decode(CorporateProductPackage.serializer(), URLDecoder.decode(encodedJsonArg, Charsets.UTF_8.toString()))
        }
}
