/*
 * One adapter for three callback interfaces. Each method casts the single owner to the type that
 * method needs, so an instance works only for the interface whose owner type it was built with.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.style.types.PromoteId;

import rx.functions.Action1;
import rx.functions.Func1;

public final class DelegatingCallback implements Action1, Expected.Transformer, Func1 {
    public final Object owner;

    public DelegatingCallback(Object owner) {
        this.owner = owner;
    }

    @Override // rx.functions.Func1
    public Object callFunction(Object arg) {
        // The owner must be a FilterFunction that returns a Boolean. Otherwise a
        // ClassCastException is thrown.
        return (Boolean) ((FilterFunction) this.owner).invoke(arg);
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public Object invoke(Object arg) {
        // The owner must be a PromoteId and the argument a String for these casts to succeed.
        return PromoteId.a((PromoteId) this.owner, (String) arg);
    }

    @Override // rx.functions.Action1
    public void call(Object arg) {
        ((CallbackRouter) this.owner).invoke(arg);
    }
}
