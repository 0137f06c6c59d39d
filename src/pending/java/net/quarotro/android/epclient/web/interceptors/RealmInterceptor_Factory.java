package net.quarotro.android.epclient.web.interceptors;

import android.content.Context;

import net.quarotro.android.RuntimeConfiguration;

import unnamed.Provider3;
import unnamed.PhoneUserHelper;

/**
 * Resolves all three providers on every get(), so each interceptor gets current instances.
 */
public final class RealmInterceptor_Factory implements Provider3<RealmInterceptor> {
    private final Provider3<Context> contextProvider;
    private final Provider3<RuntimeConfiguration> configProvider;
    private final Provider3<PhoneUserHelper> phoneUserHelperProvider;

    private RealmInterceptor_Factory(Provider3<Context> contextProvider, Provider3<RuntimeConfiguration> configProvider, Provider3<PhoneUserHelper> phoneUserHelperProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.phoneUserHelperProvider = phoneUserHelperProvider;
    }

    public static RealmInterceptor_Factory create(Provider3<Context> contextProvider, Provider3<RuntimeConfiguration> configProvider, Provider3<PhoneUserHelper> phoneUserHelperProvider) {
        return new RealmInterceptor_Factory(contextProvider, configProvider, phoneUserHelperProvider);
    }

    public static RealmInterceptor newInstance(Context context, RuntimeConfiguration config, PhoneUserHelper phoneUserHelper) {
        return new RealmInterceptor(context, config, phoneUserHelper);
    }

    @Override
    public RealmInterceptor get() {
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.phoneUserHelperProvider.get());
    }
}
