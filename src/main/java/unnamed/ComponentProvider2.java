/*
 * Wraps a Firebase component registrar in a Provider whose get call returns that same registrar
 * instance every time.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentProvider2 implements com.google.firebase.inject.Provider {
    public final ComponentRegistrar registrar;

    public ComponentProvider2(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    public final Object get() {
        return this.registrar;
    }
}
