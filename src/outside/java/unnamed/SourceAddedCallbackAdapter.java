/*
 * One object serves two unrelated callbacks through a single untyped field. create casts it to
 * MediaTrackSelector.Parameters and run casts it to OnSourceAddedListener, so each instance works
 * only for the interface matching the object it was built with; the other cast throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.SourceAdded;
import com.mapbox.maps.SourceAddedCallback;
import com.mapbox.maps.plugin.delegates.listeners.OnSourceAddedListener;

import java.util.List;

public final class SourceAddedCallbackAdapter implements MediaTrackSelector.TrackInfo.Factory, SourceAddedCallback {
    public final Object listener;

    public SourceAddedCallbackAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public List create(int i, MediaTrackGroup trackGroup, int[] iArr) {
        MediaTrackSelector.Parameters parameters = (MediaTrackSelector.Parameters) this.listener;
        ImmutableList.b bVar = ImmutableList.b;
        ImmutableList.a aVar = new ImmutableList.a();
        // Builds one candidate per track, passing the track index and the matching entry of iArr.
        // iArr therefore needs at least trackGroup.length entries.
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            aVar.c(new MediaTrackSelector.TrackCandidate(i, trackGroup, i2, parameters, iArr[i2]));
        }
        return aVar.f();
    }

    @Override // com.mapbox.maps.SourceAddedCallback
    public void run(SourceAdded sourceAdded) {
        NativeObserver.d((OnSourceAddedListener) this.listener, sourceAdded);
    }
}
