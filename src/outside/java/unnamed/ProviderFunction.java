/*
 * Supplier chosen by kind. Kind 0 builds a serializer for integer lists; any other kind returns a
 * Braze trigger-manager call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction extends Object implements Function0 {
    public final int kind;

    public ProviderFunction(int events) {
        this.kind = events;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return new ArrayListSerializer(IntSerializer.INSTANCE);
            default: return com.braze.triggers.managers.f.d();
        }
    }
}
