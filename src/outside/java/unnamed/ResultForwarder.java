/*
 * Sends each event to the target sink first and then, if a list is present, adds it to that list
 * too.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultForwarder implements Function1
{
    public final ValueSink2 target;
    public final MutableEventList fallback;

    public ResultForwarder(ValueSink2 target, MutableEventList fallback)
    {
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object event)
    {
        target.accept(event);
        MutableEventList fallback = this.fallback;
        // A null fallback is allowed, and then only the target sees the event.
        if(fallback != null)
        {
            fallback.add(event);
        }
        return Unit.INSTANCE;
    }
}
