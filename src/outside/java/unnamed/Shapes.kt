/*
 * Data class of eight corner shapes with defaults taken from q2h; equality and copy are generated,
 * while toString lists largeIncreased before extraLarge, unlike the constructor order.
 */
package unnamed

data class Shapes(
    val extraSmall: CornerShape = q2h.a,
    val small: CornerShape = q2h.b,
    val medium: CornerShape = q2h.c,
    val large: CornerShape = q2h.d,
    val extraLarge: CornerShape = q2h.f,
    val largeIncreased: CornerShape = q2h.e,
    val extralargeIncreased: CornerShape = q2h.g,
    val extraExtraLarge: CornerShape = q2h.h,
) {
    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased" +
            ", extraLarge=$extraLarge, extralargeIncreased=$extralargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
