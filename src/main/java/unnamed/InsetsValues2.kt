/*
 * Holds four integer insets with data-class value equality and a custom string form.
 */
package unnamed

data class InsetsValues2(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {
    override fun toString() = "InsetsValues(left=$left, top=$top, right=$right, bottom=$bottom)"
}
