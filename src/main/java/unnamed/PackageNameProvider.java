/*
 * Dagger factory that reads the package name from the Context its provider supplies, asking the
 * provider again on every get() call.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageNameProvider implements Factory {
    public final Provider<Context> contextProvider;

    public PackageNameProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final Object get() {
        String packageName = this.contextProvider.get().getPackageName();
        // A null name raises NullPointerException instead of being injected.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
}
