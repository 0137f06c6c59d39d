/*
 * Function object passing its builder and stored styleIndex to Indent.appendTimeText.
 */
package unnamed

import androidx.compose.ui.text.b.b_2

class TimeTextStyleAction(val styleIndex: Int) : Function1<b_2, Unit> {
    public override fun invoke(builder: b_2) {
        Indent.appendTimeText(builder, styleIndex)
    }
}
