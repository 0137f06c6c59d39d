/*
 * Dagger factory that builds RealmInterceptor from a Context, a RuntimeConfiguration and a
 * PhoneUserHelper. create stores the three providers, and get asks each provider for a value on
 * every call and passes the values to newInstance. Nothing is cached here, so each get returns a
 * new interceptor.
 */
package net.quarotro.android.epclient.web.interceptors;

import android.content.Context;

import net.quarotro.android.RuntimeConfiguration;

import dagger.internal.Factory;
import unnamed.PhoneUserHelper;

public final class RealmInterceptor_Factory implements Factory<RealmInterceptor> {
    private final Factory<Context> contextProvider;
    private final Factory<RuntimeConfiguration> configProvider;
    private final Factory<PhoneUserHelper> phoneUserHelperProvider;

    private RealmInterceptor_Factory(Factory<Context> contextProvider, Factory<RuntimeConfiguration> configProvider, Factory<PhoneUserHelper> phoneUserHelperProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.phoneUserHelperProvider = phoneUserHelperProvider;
    }

    public static RealmInterceptor_Factory create(Factory<Context> contextProvider, Factory<RuntimeConfiguration> configProvider, Factory<PhoneUserHelper> phoneUserHelperProvider) {
        return new RealmInterceptor_Factory(contextProvider, configProvider, phoneUserHelperProvider);
    }

    /**
     * Lets callers that already hold the three values build the interceptor without going through
     * providers.
     */
    public static RealmInterceptor newInstance(Context context, RuntimeConfiguration config, PhoneUserHelper phoneUserHelper) {
        return new RealmInterceptor(context, config, phoneUserHelper);
    }

    @Override
    public RealmInterceptor get() {
        // Providers are read in constructor argument order: context, then config, then phone user
        // helper.
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.phoneUserHelperProvider.get());
    }
}
