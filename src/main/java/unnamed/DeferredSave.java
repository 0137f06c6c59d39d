/*
 * No-argument callback whose three fields are fixed at construction, so every invoke makes the
 * same handleAction call on the same host and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls handleAction with key, listener and false each time it is invoked.
 */
public final class DeferredSave implements Function0 {
    public final ResultKey listener;
    public final SettingsSectionHost store;
    public final TypedNavigator key;

    /**
     * Argument order differs from field order: the host goes to store, the navigator to key and
     * the result key to listener.
     */
    public DeferredSave(SettingsSectionHost settingsSectionHost, TypedNavigator typedNavigator, ResultKey resultKey) {
        this.store = settingsSectionHost;
        this.key = typedNavigator;
        this.listener = resultKey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.store.handleAction(this.key, this.listener, false);
        return Unit.INSTANCE;
    }
}
