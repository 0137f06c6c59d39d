/*
 * Callback that passes the section's id, read when it runs and possibly null, to the selection
 * listener, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitCallback implements Function0 {
    public final Function1 selectedListener;
    public final SectionModel section;

    public UnitCallback(Function1 function1, SectionModel sectionModel) {
        selectedListener = function1;
        section = sectionModel;
    }

    @Override
    public final Object invoke() {
        Long id = section.id;
        selectedListener.invoke(id);
        return Unit.INSTANCE;
    }
}
