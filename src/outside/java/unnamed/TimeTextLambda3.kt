/*
 * Builder lambda that delegates to TimeTextFormat.append with the stored position.
 */
package unnamed

class TimeTextLambda3(
    val position: Int,
) : Function1<androidx.compose.ui.text.b.b_2, Unit> {
    override fun invoke(builder: androidx.compose.ui.text.b.b_2) {
        TimeTextFormat.append(builder, position)
    }
}
