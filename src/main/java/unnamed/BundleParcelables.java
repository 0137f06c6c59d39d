/*
 * Reads a Parcelable from a Bundle by key and expected class. On API 34 and later it uses the
 * typed Bundle lookup in Api34Impl. On older releases it uses the untyped lookup and then checks
 * the class itself.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BundleParcelables {
    public static <T> T getParcelableCompat(Bundle bundle, String key, Class<T> type) {
        T value;
        // Older releases offer only the untyped getParcelable, so the class check has to happen in
        // this method.
        if(Build.VERSION.SDK_INT >= 34) {
            value = BundleParcelables.Api34Impl.getParcelable(bundle, key, type);
        }
        else {
            Parcelable parcelable = bundle.getParcelable(key);
            // A missing key fails isInstance, because the value is null, and so does a value of
            // another class; both return null rather than throwing ClassCastException.
            if(type.isInstance(parcelable)) {
                value = (T) parcelable;
            }
            else {
                value = null;
            }
        }

        return value;
    }

    public static final class Api34Impl {
        public static <T> T getParcelable(Bundle bundle, String key, Class<T> type) {
            return bundle.getParcelable(key, type);
        }

        public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, Class<? extends T> type) {
            return bundle.getParcelableArrayList(key, type);
        }
    }

}
