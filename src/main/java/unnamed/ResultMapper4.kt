package unnamed

import net.quarotro.android.epclient.web.data.OneTimeCodeResponse
import rx.Observable

/**
 * kind picks the branch and fixes the expected type of source. A mismatched source throws
 * ClassCastException.
 */
class ResultMapper4(val source: Any, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val codeResponse = p1 as OneTimeCodeResponse
                // Source "base" and code "42" give "base?token=42".
                val url = (source as String) + "?token=" + codeResponse.code
                Observable.just(url)
            }

            // The other kind (the package switch's status reload) stands in src/outside/java/unnamed/ResultMapper4.2.kt (see its note).
            else -> Unit
        }
    }
}
