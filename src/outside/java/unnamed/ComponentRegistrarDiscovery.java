/*
 * Reads the manifest meta-data of one service class and turns each matching registrar entry into a
 * ComponentRegistrarRef. A missing package manager, a null service info or a NameNotFoundException
 * all lead to an empty result rather than an exception. Each call returns a new mutable list.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Discovers {@code ComponentRegistrar} implementations which are declared via manifest
 * {@code meta-data} keys of the form {@code com.google.firebase.components:<implementation>} with
 * values of {@code com.google.firebase.components.ComponentRegistrar}.
 */
public final class ComponentRegistrarDiscovery<T> {
    public final ServiceHolder serviceHolder;
    public final Context context;

    public ComponentRegistrarDiscovery(Context context, ServiceHolder serviceHolder) {
        this.context = context;
        this.serviceHolder = serviceHolder;
    }

    public final ArrayList discoverRegistrars() {
        List registrars;
        ArrayList registrarRefs = new ArrayList();
        Class serviceClass = serviceHolder.serviceClass;
        BaseBundle serviceMetadata = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it, ServiceInfo.metaData is
                // not filled in.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), 128);
                if (serviceInfo == null) {
                    Objects.toString(serviceClass);
                } else {
                    serviceMetadata = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        if (serviceMetadata == null) {
            registrars = Collections.emptyList();
        } else {
            registrars = new ArrayList();
            for (String metadataKey : serviceMetadata.keySet()) {
                Object metadataValue = serviceMetadata.get(metadataKey);
                // Both checks must pass. For example, the key
                // "com.google.firebase.components:com.example.FooRegistrar" with the registrar
                // marker as its value yields "com.example.FooRegistrar", while the same key with
                // any other value is skipped.
                if ("com.google.firebase.components.ComponentRegistrar".equals(metadataValue) && metadataKey.startsWith("com.google.firebase.components:")) {
                    // 31 is the length of the "com.google.firebase.components:" prefix
                    registrars.add(metadataKey.substring(31));
                }
            }
        }
        List<String> metadataKeys = registrars;
        // Bundle keys are unique, so each class name appears at most once; refs are added in the
        // order the bundle's key set returns them.
        for (String key : metadataKeys) {
            ComponentRegistrarRef componentRegistrarRef = new ComponentRegistrarRef(key);
            registrarRefs.add(componentRegistrarRef);
        }
        return registrarRefs;
    }

    /**
     * Carries the service class whose manifest entry discoverRegistrars inspects.
     */
    public static final class ServiceHolder {
        public final Class<? extends Service> serviceClass;

        public ServiceHolder(Class cls) {
            serviceClass = cls;
        }
    }
}
