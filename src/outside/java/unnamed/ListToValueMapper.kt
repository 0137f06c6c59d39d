/*
 * One callable whose kind picks a conversion. Kind 0 takes a semantics receiver and returns Unit,
 * kind 1 rebuilds a CountedPagerState from a list, and any other kind builds a GeometricTransform
 * from two numbers.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ListToValueMapper(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // the cleared semantics get no new properties
                p1 as SemanticsPropertyReceiver
                return Unit
            }

            1 -> {
                // The list needs an Int page at index 0 and a Float offset at index 1, or the
                // access or the cast throws.
                val list = p1 as List<*>
                val initialPage = list[0] as Int
                val initialPageOffsetFraction = list[1] as Float
                val pageCount = ListPageCount(list, 0)
                return CountedPagerState(initialPage, initialPageOffsetFraction, pageCount)
            }

            else -> {
                val list = p1 as List<*>
                // Any Number subtype is accepted here and converted to Float.
                val scaleX = (list[0] as Number).toFloat()
                val skewX = (list[1] as Number).toFloat()
                return GeometricTransform(scaleX, skewX)
            }
        }
    }
}
