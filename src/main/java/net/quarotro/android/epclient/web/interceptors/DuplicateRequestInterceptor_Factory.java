/*
 * Supplies DuplicateRequestInterceptor instances to Dagger. The interceptor has no dependencies,
 * so one factory object, created lazily in the nested holder class, is shared, while get() still
 * builds a new interceptor on every call.
 */
package net.quarotro.android.epclient.web.interceptors;

import dagger.internal.Factory;

public final class DuplicateRequestInterceptor_Factory implements Factory<DuplicateRequestInterceptor> {

    public static DuplicateRequestInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DuplicateRequestInterceptor newInstance() {
        return new DuplicateRequestInterceptor();
    }

    @Override
    public DuplicateRequestInterceptor get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final DuplicateRequestInterceptor_Factory INSTANCE = new DuplicateRequestInterceptor_Factory();

        private InstanceHolder() {
        }
    }
}
