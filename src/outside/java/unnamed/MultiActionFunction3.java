/*
 * A no-argument function that acts on its receiver according to kind: 0 returns a value from an
 * AbstractLongTimeSource, 1 runs the receiver as a Function0, 2 hashes a serial descriptor's
 * signature, 3 clears a ClearableState, and any other kind calls a Braze trigger helper. Kinds 1
 * and 3 return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

public final class MultiActionFunction3 implements Function0 {
    public final int kind;
    public final Object receiver;

    public MultiActionFunction3(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) this.receiver);
            case 1:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 2:
                // Passes the descriptor and its type parameter descriptor array, read through
                // getValue, to hashSignature and returns the result.
                PluginSerialDescriptor pluginSerialDescriptor = (PluginSerialDescriptor) this.receiver;
                return TypeSignatureHelper.hashSignature(pluginSerialDescriptor, (SerialDescriptor[]) pluginSerialDescriptor.typeParameterDescriptors.getValue());
            case 3:
                ((ClearableState) this.receiver).clear();
                return Unit.INSTANCE;
            default:
                return com.braze.triggers.managers.g.a((com.braze.triggers.actions.a) this.receiver);
        }
    }
}
