/*
 * One Function2 class with two roles, chosen by the constructor used. The fields first and second
 * hold that role's two captured objects, and invoke casts them back according to kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref

// Two-argument callback: kind 0 re-runs hosted content, kind 1 applies one animated scroll step
class ComposeLambda7 : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any
    @JvmField
    val second: Any

    constructor(host: ContentHost, content: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") changed: Int) {
        kind = 0
        first = host
        second = content
    }

    constructor(previousValue: Ref.FloatRef, target: ScrollDeltaTarget) {
        kind = 1
        first = previousValue
        second = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val host = first as ContentHost
                val content = second as Function2<*, *, *>
                // p1 must be the Composer that is running the content, and p2 is not read.
                host.Content(content, p1 as Composer, updateChangedFlags(7))
                return Unit
            }
            else -> {
                val previousValue = first as Ref.FloatRef
                val target = second as ScrollDeltaTarget
                val value = p1 as Float
                // Only the change since the last applied value is scrolled: with a previous value
                // of 10f and p1 of 30f, delta is 20f.
                val delta = value - previousValue.element
                val consumed = target.scrollScope.scrollBy(delta)
                // Only the consumed amount is added, so any unconsumed part is requested again: if
                // 15f of 20f is used, previous becomes 25f and a next call at 30f asks for 5f.
                previousValue.element += consumed
                return Unit
            }
        }
    }
}
