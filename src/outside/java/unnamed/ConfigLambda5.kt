/*
 * Serves as one of two lambdas chosen by kind: 0 applies a Compose semantics call to its receiver
 * and returns Unit, and any other kind adds a Moshi converter to a Retrofit builder.
 */
package unnamed

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConfigLambda5(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                val receiver = obj as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.b.e(receiver)
                return Unit
            }
            else -> {
                val builder = obj as Retrofit.Builder
                return builder.addConverterFactory(MoshiConverterFactory.create())
            }
        }
    }
}
