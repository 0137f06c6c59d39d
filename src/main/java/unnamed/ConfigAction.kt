/*
 * Runs one of two actions chosen by kind. Kind 0 stores the given map into the target MutableState
 * and returns Unit. Any other kind adds a Moshi converter built from the target to the given
 * Retrofit builder and returns that builder.
 */
package unnamed

import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import androidx.compose.runtime.MutableState

internal class ConfigAction(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (target as MutableState<Map<*, *>>).value = arg as Map<*, *>
            Unit
        }

        else -> {
            (arg as Retrofit.Builder).addConverterFactory(MoshiConverterFactory.create(target as Moshi))
        }
    }
}
