/*
 * Tracks which cameras can run at the same time. It asks the repository for sets of concurrent
 * camera ids and keeps pairs whose cameras are all present and backward compatible. From those
 * pairs it builds a map from each id to its partners. The map and pair set are swapped in under
 * lock, and getConcurrentCameraId reads them under the same lock to find a partner that also
 * appears in cameraInfos.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraUpdateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ConcurrentCameraManager implements SizeObservable {
    public final Object lock = new Object();
    public final CameraRepository2 cameraCharacteristicsSource;
    public final ArrayList cameraIds;
    /**
     * Maps each camera id to the ids it is paired with. An update replaces the map as a whole and
     * never edits it in place.
     */
    public HashMap concurrentIdMap = new HashMap();
    public HashSet concurrentIds = new HashSet();
    /**
     * Nothing in this class adds to this list. getConcurrentCameraId returns a partner only when
     * an entry here carries that partner's id.
     */
    public final ArrayList cameraInfos = new ArrayList();
    public int state;

    public ConcurrentCameraManager(CameraRepository2 cameraRepository) {
        this.state = 0;
        this.cameraCharacteristicsSource = cameraRepository;
        this.cameraIds = new ArrayList();

        // Errors in the first scan are swallowed, which leaves the map and pair set empty.
        try {
            List ids = Arrays.asList(cameraRepository.getCameraIdList());
            this.updateConcurrentCameras(ids);
        } catch (CameraAccessExceptionCompat e) {
        } catch (CameraUpdateException e) {
        }

    }

    @Override
    public final void updateConcurrentCameras(List<String> cameraIdList) throws CameraUpdateException {
        HashMap idMap = new HashMap();
        HashSet idPairs = new HashSet();

        try {
            for (Set idSet : this.cameraCharacteristicsSource.impl.getConcurrentCameraIds()) {
                // A set naming any id outside the given list is skipped.
                if (!cameraIdList.containsAll(idSet)) {
                    continue;
                }
                ArrayList ids = new ArrayList(idSet);
                // Only the first two ids in iteration order are used. Sets of one are skipped, and
                // any ids past the second are ignored.
                if (ids.size() < 2)
                    continue;
                String firstId = (String) ids.get(0);
                String secondId = (String) ids.get(1);
                boolean compatible;
                try {
                    compatible = CameraCapabilityChecker.isBackwardCompatible(this.cameraCharacteristicsSource, firstId)
                            && CameraCapabilityChecker.isBackwardCompatible(this.cameraCharacteristicsSource, secondId);
                } catch (InitializationException e) {
                    // If checking either camera throws InitializationException, that set is
                    // dropped and the scan moves on.
                    continue;
                }

                if (compatible) {
                    idPairs.add(new HashSet(Arrays.asList(firstId, secondId)));
                    // Each pair is recorded in both directions. For the pair {0,1} the map becomes
                    // 0→[1] and 1→[0], and a camera found in two pairs gets both partners in its
                    // list.
                    if (!idMap.containsKey(firstId)) {
                        idMap.put(firstId, new ArrayList());
                    }
                    ((List) idMap.get(firstId)).add(secondId);
                    if (!idMap.containsKey(secondId)) {
                        idMap.put(secondId, new ArrayList());
                    }
                    ((List) idMap.get(secondId)).add(firstId);
                }
            }
        } catch (CameraAccessExceptionCompat e) {
            // An access failure stops the update before the swap, so the previous map and set stay
            // in place.
            throw new CameraUpdateException("Failed to retrieve concurrent camera id info.", e);
        }

        // New collections are built outside the lock and only the references are swapped, so
        // readers never see a half-built map.
        synchronized (this.lock) {
            this.concurrentIdMap = idMap;
            this.concurrentIds = idPairs;
            Objects.toString(idMap);
        }
    }

    /**
     * The constructor sets state to 0, and nothing in this class changes it afterwards.
     */
    public final int getState() {
        synchronized (this.lock) {
            return this.state;
        }
    }

    public final String getConcurrentCameraId(String cameraId) {
        synchronized (this.lock) {
            Iterator idIterator;
            // Walks the partners in list order and returns the first one whose id matches a camera
            // in cameraInfos. Returns null if the id is unknown, its list is null, or no partner
            // is present.
            if (this.concurrentIdMap.containsKey(cameraId)) {
                List pairedIds = (List) this.concurrentIdMap.get(cameraId);
                if (pairedIds == null) {
                    return null;
                }
                for (idIterator = pairedIds.iterator(); idIterator.hasNext(); ) {
                    String pairedId = (String) idIterator.next();
                    Iterator infoIterator = this.cameraInfos.iterator();

                    do {
                        if (!infoIterator.hasNext()) {
                            break;
                        }

                        CameraInfoSource info = (CameraInfoSource) infoIterator.next();
                        String infoCameraId = Camera2Info.fromCameraInfo(info).session.cameraId;
                        if (pairedId.equals(infoCameraId)) {
                            return pairedId;
                        }
                    } while (true);
                }
            }

            return null;
        }
    }
}
