/*
 * Feature gates that turn on either by platform level or by an allowlist. Each gate adds itself to
 * a static set when constructed, and isValid is true when the subclass's SDK check passes or its
 * key is in an allowlist loaded lazily from the WebView provider's support factory. Subclasses
 * differ only in isSupportedSdk: a minimum API of 27, 28, 29 or 33, always true, or always false.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PlatformGate implements Labeled3 {
    /**
     * Every constructed gate is added here, which keeps each one reachable for as long as this
     * class is loaded.
     */
    public static final HashSet registry = new HashSet();

    public final String allowKey;
    public final String name;

    public static final class AllowlistHolder {
        /**
         * Holding the set in a nested class defers loading it until isAllowlisted first reads it,
         * because the JVM initializes the holder on first access.
         */
        public static final HashSet allowlist = new HashSet(Arrays.asList(WebViewProviderLoader.ProviderHolder.provider.loadSupportFactory()));
    }

    public PlatformGate(String str, String str2) {
        this.name = str;
        this.allowKey = str2;
        // Registration happens inside the base constructor, before subclass constructors finish;
        // the subclasses add no fields, so nothing is left unset.
        registry.add(this);
    }

    public boolean isAllowlisted() {
        HashSet hashSet = AllowlistHolder.allowlist;
        String str = this.allowKey;
        if (hashSet.contains(str)) {
            return true;
        }
        // On eng and userdebug builds a ":dev" suffixed key enables the gate as well.
        String str2 = Build.TYPE;
        // Example: with allowKey "foo", only the entry "foo:dev" satisfies this check, and on a
        // user build the check is not reached.
        if (("eng".equals(str2) || "userdebug".equals(str2)) && hashSet.contains(str + ":dev")) {
            return true;
        }
        return false;
    }

    @Override // unnamed.Labeled3
    public final String getLabel() {
        return this.name;
    }

    public abstract boolean isSupportedSdk();

    @Override // unnamed.Labeled3
    public final boolean isValid() {
        // The SDK check runs first, so on a qualifying device this call never touches the
        // allowlist holder.
        return isSupportedSdk() || isAllowlisted();
    }

    public static class Api33 extends PlatformGate {
        @Override
        public final boolean isSupportedSdk() {
            return Build.VERSION.SDK_INT >= 33;
        }

        public Api33(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class Api29 extends PlatformGate {
        @Override
        public final boolean isSupportedSdk() {
            return Build.VERSION.SDK_INT >= 29;
        }

        public Api29(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class Api28 extends PlatformGate {
        @Override
        public final boolean isSupportedSdk() {
            return Build.VERSION.SDK_INT >= 28;
        }

        public Api28(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class Api27 extends PlatformGate {
        @Override
        public final boolean isSupportedSdk() {
            return Build.VERSION.SDK_INT >= 27;
        }

        public Api27(String str, String str2) {
            super(str, str2);
        }
    }

    /**
     * The three always-true variants behave the same: isValid is true without consulting the
     * allowlist.
     */
    public static final class AlwaysSupported extends PlatformGate {
        @Override
        public final boolean isSupportedSdk() {
            return true;
        }

        public AlwaysSupported(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class AlwaysAvailable extends PlatformGate {
        @Override
        public final boolean isSupportedSdk() {
            return true;
        }

        public AlwaysAvailable(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class AlwaysPresent extends PlatformGate {
        @Override
        public final boolean isSupportedSdk() {
            return true;
        }

        public AlwaysPresent(String str, String str2) {
            super(str, str2);
        }
    }

    /**
     * Here isValid rests entirely on the allowlist; like Api33, this class is not final and can be
     * extended.
     */
    public static class AllowlistOnly extends PlatformGate {
        @Override
        public final boolean isSupportedSdk() {
            return false;
        }

        public AllowlistOnly(String str, String str2) {
            super(str, str2);
        }
    }
}
