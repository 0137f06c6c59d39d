/*
 * Resolves a backend name to a factory and caches the result per name. On a cache miss in get,
 * MetadataBackendFinder reads the metadata bundle of the TransportBackendDiscovery service once
 * and maps each listed name to a class name. It then instantiates that class reflectively through
 * its no-argument constructor, and get calls create with the shared context, the two dependencies
 * and the name. When the finder yields null, get returns null without caching, so a later call
 * looks again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BackendRegistry implements BackendProvider {
    /**
     * Keyed by backend name and holds each factory returned by create. It is read and written only
     * inside the synchronized get.
     */
    public final HashMap backendCache;
    public final MetadataBackendFinder discovery;
    public final ServiceDependencies dependencies;

    public BackendRegistry(Context context, ServiceDependencies serviceDependencies) {
        MetadataBackendFinder metadataBackendFinder = new MetadataBackendFinder(context);
        this.backendCache = new HashMap();
        this.discovery = metadataBackendFinder;
        this.dependencies = serviceDependencies;
    }

    /**
     * Synchronized so that two threads asking for the same name cannot both create a factory, and
     * so the finder's lazily filled map is built under the same lock.
     */
    @Override
    public final synchronized EventBackendFactory get(String str) {
        // A hit returns the stored factory without consulting the finder again.
        if (this.backendCache.containsKey(str)) {
            return (EventBackendFactory) this.backendCache.get(str);
        }
        BackendCreator backendFactory = this.discovery.findBackendFactory(str);
        // Unknown names, and classes that fail to load or instantiate, reach here as null and are
        // not cached.
        if (backendFactory == null) {
            return null;
        }
        ServiceDependencies serviceDependencies = this.dependencies;
        EventBackendFactory backendFactoryCreate = backendFactory.create(new CreationContext(serviceDependencies.context, serviceDependencies.primary, serviceDependencies.secondary, str));
        this.backendCache.put(str, backendFactoryCreate);
        return backendFactoryCreate;
    }

    public static final class MetadataBackendFinder {
        /**
         * Stays null until the first lookup and is then fixed for the life of the finder. It
         * becomes an empty map when no metadata bundle could be read.
         */
        public Map<String, String> metadataMap = null;
        public final Context context;

        public MetadataBackendFinder(Context context) {
            this.context = context;
        }

        public final BackendCreator findBackendFactory(String str) {
            // Loads and parses the metadata only on the first call; later lookups reuse the map.
            if (this.metadataMap == null) {
                Bundle bundleLoadMetadata = loadMetadata(this.context);
                this.metadataMap = bundleLoadMetadata == null ? Collections.EMPTY_MAP : discoverBackendsByName(bundleLoadMetadata);
            }
            String str2 = this.metadataMap.get(str);
            if (str2 == null) {
                return null;
            }
            try {
                // The class must extend BackendCreator and have an accessible no-argument
                // constructor. The listed reflection failures return null, but a
                // ClassCastException from asSubclass is not caught here.
                return (BackendCreator) Class.forName(str2).asSubclass(BackendCreator.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException unused) {
                new StringBuilder("Class ").append(str2).append(" is not found.");
                return null;
            } catch (IllegalAccessException unused2) {
                new StringBuilder("Could not instantiate ").append(str2).append(".");
                return null;
            } catch (InstantiationException unused3) {
                new StringBuilder("Could not instantiate ").append(str2).append(".");
                return null;
            } catch (NoSuchMethodException unused4) {
                "Could not instantiate ".concat(str2);
                return null;
            } catch (InvocationTargetException unused5) {
                "Could not instantiate ".concat(str2);
                return null;
            }
        }

        /**
         * Inverts the bundle. A key "backend:p.Impl" with value "a, b" maps both a and b to
         * "p.Impl", where substring(8) strips the 8-character prefix. Keys without the prefix and
         * non-string values are ignored. If a name appears under two keys, the one iterated last
         * wins.
         */
        public static Map<String, String> discoverBackendsByName(Bundle bundle) {
            HashMap map = new HashMap();
            Set<String> setKeySet = bundle.keySet();
            for (String str : setKeySet) {
                Object obj = bundle.get(str);
                if ((obj instanceof String) && str.startsWith("backend:")) {
                    // The limit -1 keeps empty pieces from stray or trailing commas; they are
                    // trimmed and then skipped.
                    for (String str2 : ((String) obj).split(",", -1)) {
                        String strTrim = str2.trim();
                        if (!strTrim.isEmpty()) {
                            map.put(strTrim, str.substring(8));
                        }
                    }
                }
            }
            return map;
        }

        /**
         * Returns null when there is no package manager, the service is not found, or no info
         * comes back. The caller treats null as an empty set of backends.
         */
        public static Bundle loadMetadata(Context context) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return null;
                }
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                if (serviceInfo != null) {
                    return serviceInfo.metaData;
                }
                return null;
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
        }
    }
}
