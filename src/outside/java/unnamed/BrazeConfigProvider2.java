/*
 * Function0 whose result is picked by kind: 0 yields BrazeConfigurationProvider.n(), 1 yields a
 * SpacingValues of eight zeros, and any other value yields com.braze.triggers.managers.f.j().
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigProvider2
implements Function0 {
    public final int kind;

    public BrazeConfigProvider2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return com.braze.triggers.managers.f.j();
            }
            case 1: {
                return new SpacingValues(0, 0, 0, 0, 0, 0, 0, 0);
            }
            // Kind 0 falls through to the return after the switch.
            case 0: 
        }
        return BrazeConfigurationProvider.n();
    }
}
