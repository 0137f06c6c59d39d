/*
 * Abstract matcher that tests a match state and supplies continuations for it.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class Matcher2<F : Any> {
    abstract fun matches(state: MatchState): Boolean

    abstract fun continuations(state: MatchState): Array<Continuation<*>>
}
