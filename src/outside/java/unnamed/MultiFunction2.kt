/*
 * Packs three two-argument callbacks behind a selector. Selector 0 turns an HTTP error JSON body
 * into a message resource from the error catalog, and 1 returns a Long offset only if the
 * selection handle contains it. Any other value draws a LoadingIndicator.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.squareup.moshi.Moshi
import net.quarotro.android.accountrepo.implementation.network.ApiHttpError

class MultiFunction2(
    val target: Any,
    val selector: Int,
) : Function2<Any?, Any?, Any?> {

    // The modifier form always takes the composable branch.
    constructor(modifier: Modifier, ignoredSelector: Int) : this(modifier as Any, 2)

    override fun invoke(a1: Any?, a2: Any?): Any? = when (selector) {
        0 -> {
            val resolver = target as HttpErrorResolver
            val data = a1 as String
            // Builds a new Moshi instance on every call; an unparsable body or a missing error
            // leaves apiError null, and the result is then null.
            val apiError = Moshi.Builder().build().adapter(ApiHttpError::class.java).fromJson(data)?.error
            val errorCode = apiError?.code?.let {
                // Codes are compared as Long, so an API code of 42 matches a catalog entry whose
                // code is 42L; when nothing matches, the result is null.
                resolver.errorCatalog.current().errors.find { desc -> desc.code == it.toLong() }?.messageRes
            }
            errorCode
        }
        1 -> {
            val handle = target as TextSelectionHandle
            // == true also treats a null result as not contained.
            if (handle.containsOffset(a2 as Long) == true) a2 else null
        }
        else -> {
            val modifier = target as Modifier
            val composer = a1 as Composer
            LoadingIndicator(modifier, composer, flags.update(1))
            Unit
        }
    }
}
