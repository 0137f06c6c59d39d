/*
 * Hour field view whose padding setters each wrap a directive in a DirectiveStructure and hand it
 * to submit, which implementers supply.
 */
package unnamed

import kotlinx.datetime.format.Padding

public interface PaddingSink : DateFormatView.HourFieldView {
    public override fun setHourPadding(padding: Padding): Unit = submit(DirectiveStructure(HourDirective(padding)))
    public override fun setMinutePadding(padding: Padding): Unit = submit(DirectiveStructure(YearFormatDirective(padding)))

    public fun submit(directive: DirectiveStructure<*>)
}
