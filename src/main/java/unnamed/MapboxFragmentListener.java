/*
 * Single callback that hands an implementer a HomeMapboxWrapperFragment once the caller reports it
 * ready.
 */
package unnamed;

import net.quarotro.android.mvp.homemap.mapboxintegration.HomeMapboxWrapperFragment;

public interface MapboxFragmentListener {
    void onMapboxFragmentReady(HomeMapboxWrapperFragment homeMapboxWrapperFragment);
}
