/*
 * Supplier whose kind picks a static call. Kind 0 returns BrazeConfigurationProvider.i(), and any
 * other kind returns com.braze.triggers.actions.f.b().
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction0 implements Function0 {
    public final int kind;

    public ProviderFunction0(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.i();
            default:
                return com.braze.triggers.actions.f.b();
        }
    }
}
