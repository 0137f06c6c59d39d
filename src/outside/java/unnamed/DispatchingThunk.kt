/*
 * Runs one of three actions on jsonavailable, chosen by kind. With 0 it sets the MutableState to a
 * new SingleEvent(Unit) and returns Unit. With 1 it returns h.b of the Ref, and with any other
 * kind it returns p.c of the JSONObject.
 */
package unnamed

import com.braze.communication.dust.h
import com.braze.storage.p
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import androidx.compose.runtime.MutableState

class DispatchingThunk(
    val jsonavailable: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val result: Any?
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (jsonavailable as MutableState<Any?>).value = SingleEvent(Unit)
                result = Unit
            }

            1 -> {
                result = h.b(jsonavailable as Ref.ObjectRef<*>)
            }

            else -> {
                result = p.c(jsonavailable as JSONObject)
            }
        }
        return result
    }
}
