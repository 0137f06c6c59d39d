/*
 * Keeps a cache, keyed by camera id, of SupportedSurfaceCombination objects guarded by a lock. The
 * constructor either uses the given camera repository or builds one, then fills the cache through
 * onCamerasUpdated and turns update failures into CameraUnavailableException. Each update builds
 * combinations only for ids not yet cached, and does so outside the lock. It then replaces the
 * cache with exactly the listed ids, reusing cached entries and dropping ids no longer listed.
 */
package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;
import android.os.Build;

import androidx.camera.camera2.internal.SupportedSurfaceCombination;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraUpdateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CameraSurfaceCombinationProvider implements CameraSupportedCombinationSource {
    public final Context context;
    public final CameraRepository2 cameraProvider;
    /**
     * Passes CamcorderProfile lookups straight to the platform's static methods. Every combination
     * built here shares this one instance.
     */
    public final CamcorderProfileProvider profileProvider = new CamcorderProfileProvider() {
        @Override
        public final CamcorderProfile get(int i, int i2) {
            return CamcorderProfile.get(i, i2);
        }

        @Override
        public final boolean hasProfile(int i, int i2) {
            return CamcorderProfile.hasProfile(i, i2);
        }
    };
    /**
     * Guards cache. It is held only for the short key read and for the final swap, never while
     * combinations are being built.
     */
    public final Object lock = new Object();
    public final HashMap cache = new HashMap();

    public CameraSurfaceCombinationProvider(Context context, Object obj, Set<String> set) throws CameraUnavailableException {
        this.context = context;
        // Uses the given object if it is already a repository. Otherwise it builds one from the
        // context and MainHandlerProvider.get().
        if (obj instanceof CameraRepository2) {
            this.cameraProvider = (CameraRepository2) obj;
        } else {
            this.cameraProvider = CameraRepository2.from(context, MainHandlerProvider.get());
        }
        try {
            onCamerasUpdated(new ArrayList<>(set));
        } catch (CameraUpdateException e) {
            // Unwraps a CameraUnavailableException cause so callers receive it directly. Any other
            // cause is wrapped in a new CameraUnavailableException.
            if (e.getCause() instanceof CameraUnavailableException) {
                throw ((CameraUnavailableException) e.getCause());
            }
            throw new CameraUnavailableException(e);
        }
    }

    @Override
    public final void onCamerasUpdated(List<String> list) throws CameraUpdateException {
        HashMap hashMap = new HashMap();
        HashSet hashSet = new HashSet();
        synchronized (this.lock) {
            hashSet.addAll(list);
            // Leaves only ids that still need building. For a list [A, B] and a cache of {B, C},
            // only A is built.
            hashSet.removeAll(this.cache.keySet());
        }
        try {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                hashMap.put(str, createSupportedCombination(str));
            }
        } catch (CameraUnavailableException | RuntimeException e) {
            throw new CameraUpdateException("Failed to create SupportedSurfaceCombination", e);
        }
        synchronized (this.lock) {
            HashMap hashMap2 = new HashMap();
            // Duplicate ids just rewrite the same key. An id cached by another update between the
            // two locked blocks is taken from the cache rather than from the new map.
            for (String str2 : list) {
                if (this.cache.containsKey(str2)) {
                    hashMap2.put(str2, (SupportedSurfaceCombination) this.cache.get(str2));
                } else {
                    hashMap2.put(str2, (SupportedSurfaceCombination) hashMap.get(str2));
                }
            }
            // Clear-and-refill drops ids missing from the list, such as C in the example above.
            this.cache.clear();
            this.cache.putAll(hashMap2);
        }
    }

    public final SupportedSurfaceCombination createSupportedCombination(String str) throws CameraUnavailableException {
        // A session-config filter is used only on API level 35 and above; lower levels get
        // SessionConfigFilter.NONE.
        SessionConfigFilter sessionFilter = Build.VERSION.SDK_INT >= 35 ? new ModernSessionConfigFilter(this.context, str, this.cameraProvider) : SessionConfigFilter.NONE;
        return new SupportedSurfaceCombination(this.context, str, this.cameraProvider, this.profileProvider, sessionFilter);
    }
}
