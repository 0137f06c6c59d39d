/*
 * Forwards one argument by kind. Kind 0 stores it as a string in a MutableState; any other kind
 * maps it and observes the mapped source.
 */
package unnamed

import androidx.compose.runtime.MutableState

public class ForwardingFunction1(public val target: Any, public val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                (target as MutableState<String>).value = p0 as String
            }

            else -> {
                val sourceLiveData = (target as MappedLiveData).mapFunction.apply(p0)
                (target as MappedLiveData).observeSource(sourceLiveData)
            }
        }

    }
}
