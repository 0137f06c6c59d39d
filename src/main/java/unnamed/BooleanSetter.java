package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSetter implements Function1 {
    public final MutableValue state;

    public BooleanSetter(MutableValue mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws on a null argument before anything is stored.
        bool.booleanValue();
        this.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
