/*
 * One untyped value serves two callback interfaces. accept treats it as a function and calls it
 * with the argument, while invoke treats it as a List and passes it to the listener object. A
 * value of the wrong type makes the matching cast throw.
 */
package unnamed;

import java.util.List;

public final class TrackListConsumer implements ValueConsumer, ListenerSet.Event {
    public final Object value;

    public TrackListConsumer(Object obj) {
        this.value = obj;
    }

    @Override
    public void accept(Object obj) {
        ((SwitchFunction2) this.value).invoke(obj);
    }

    @Override
    public void invoke(Object obj) {
        List list = (List) this.value;
        ((androidx.media3.common.f.c) obj).z(list);
    }
}
