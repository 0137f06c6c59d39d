/*
 * Tracks camera objects keyed by id in insertion order, with all map access guarded by one lock.
 * initialize must run first: it stores the factory and creates a camera for each available id.
 * updateCameras then reconciles the map against a new id list. getCamera and getAvailableCameras
 * read the map under the same lock. A nested resolver stores a future's completer on the
 * repository under that lock.
 */
package unnamed;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraUpdateException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraRepository implements CameraUpdateHandler {
    public CallbackToFutureAdapter.c initCompleter;

    public CallbackToFutureAdapter.Completer<Void> completer;
    public CameraInternalFactory cameraFactory;
    public final Object lock = new Object();
    public final LinkedHashMap cameras = new LinkedHashMap();
    public final HashSet cameraIds = new HashSet();

    public CameraRepository() {
    }

    @Override
    public final void updateCameras(final List<String> list) throws CameraUpdateException {
        final HashMap hashMap = new HashMap();
        final Object lock = this.lock;
        final HashSet set;
        synchronized (lock) {
            // Snapshot of the requested ids that are not yet mapped; duplicate ids in the list
            // collapse here.
            set = new HashSet(list);
            set.removeAll(this.cameras.keySet());
        }
        // Cameras are created outside the lock, and a failure on any id throws before the map is
        // changed.
        try {
            final Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                final String s = iterator.next();
                hashMap.put(s, this.cameraFactory.getCamera(s));
            }
        }
        catch (final CameraUnavailableException ex) {
            throw new CameraUpdateException("Failed to create CameraInternal", ex);
        }
        // The second locked section works from the map as it is now. For example, with cameras {A,
        // B} and list [B, C], C was created above, B keeps its instance, the map becomes B then C
        // in list order, and A is collected for the calls below.
        synchronized (lock) {
            final HashSet set2 = new HashSet(this.cameras.keySet());
            set2.removeAll(list);
            final ArrayList list2 = new ArrayList();
            final Iterator<String> iterator2 = set2.iterator();
            while (iterator2.hasNext()) {
                list2.add((CameraInternal)this.cameras.get(iterator2.next()));
            }
            final LinkedHashMap linkedHashMap = new LinkedHashMap();
            // The rebuilt map follows the order of the incoming list, not the old insertion order.
            for (final String s2 : list) {
                if (this.cameras.containsKey(s2)) {
                    linkedHashMap.put(s2, (CameraInternal)this.cameras.get(s2));
                }
                else {
                    linkedHashMap.put(s2, (CameraInternal)hashMap.get(s2));
                }
            }
            this.cameras.clear();
            this.cameras.putAll(linkedHashMap);
            final Iterator<CameraInternal> iterator3 = list2.iterator();
            while (iterator3.hasNext()) {
                final CameraInternal cameraInternal = iterator3.next();
                if (cameraInternal != null) {
                    cameraInternal.m();
                }
            }
        }
    }

    public final CameraInternal getCamera(final String s) {
        final Object lock = this.lock;
        synchronized (lock) {
            final CameraInternal cameraInternal = (CameraInternal)this.cameras.get(s);
            if (cameraInternal != null) {
                return cameraInternal;
            }
            // An unknown id throws IllegalArgumentException instead of returning null.
            throw new IllegalArgumentException("Invalid camera: " + s);
        }
    }

    public final LinkedHashSet<CameraInternal> getAvailableCameras() {
        final Object lock = this.lock;
        synchronized (lock) {
            // Returns a copy in map order, so callers can iterate it without holding the lock.
            return new LinkedHashSet<CameraInternal>(this.cameras.values());
        }
    }

    public final void initialize(final CameraInternalFactory cameraFactory) throws InitializationException {
        this.cameraFactory = cameraFactory;
        final Object lock = this.lock;
        synchronized (lock) {
            try {
                final Iterator iterator = cameraFactory.getAvailableCameraIds().iterator();
                while (iterator.hasNext()) {
                    final String s = (String)iterator.next();
                    // If an id was already mapped, the camera it replaces is released.
                    final CameraInternal cameraInternal = (CameraInternal)this.cameras.put(s, cameraFactory.getCamera(s));
                    if (cameraInternal != null) {
                        cameraInternal.release();
                    }
                }
            }
            catch (final CameraUnavailableException ex) {
                throw new InitializationException(ex);
            }
        }
    }

    /**
     * Resolver of the deinit future: hands its completer to the repository.
     */
    public static final class DeinitResolver implements CallbackToFutureAdapter.Resolver {
        public final Object target;

        public DeinitResolver(Object obj) {
            this.target = obj;
        }

        @Override
        public Object attachCompleter(CallbackToFutureAdapter.Completer aVar) {
            CameraRepository cameraRepository = (CameraRepository) this.target;
            synchronized (cameraRepository.lock) {
                // The completer is stored under the repository lock, the same lock the other
                // methods take.
                cameraRepository.completer = aVar;
            }
            // The returned string is the debug tag that CallbackToFutureAdapter attaches to the
            // future it creates.
            return "CameraRepository-deinit";
        }
    }
}
