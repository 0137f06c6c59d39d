package unnamed

import rx.functions.Func1

/**
 * Maps a count to whether it is above zero.
 */
class CountIsPositiveMapper : Func1<Int, Boolean> {
    override fun call(count: Int): Boolean {
        return count > 0
    }
}
