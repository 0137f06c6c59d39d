/*
 * Records at construction whether three camera quirks apply: the texture-view one from the second
 * ServiceClient and the other two from the first, each via ServiceClient.a. releaseSurfaces calls
 * a() on every DeferrableSurface in the list only when at least one flag is true.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.Iterator;

public final class SurfaceQuirks {
    public final boolean hasPreviewOrientationQuirk;
    public final boolean hasSecondarySessionQuirk;
    public final boolean hasTextureViewClosedQuirk;

    public SurfaceQuirks(ServiceClient serviceClient, ServiceClient serviceClient2) {
        this.hasTextureViewClosedQuirk = serviceClient2.a(TextureViewIsClosedQuirk.class);
        this.hasPreviewOrientationQuirk = serviceClient.a(PreviewOrientationIncorrectQuirk.class);
        this.hasSecondarySessionQuirk = serviceClient.a(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void releaseSurfaces(ArrayList arrayList) {
        if (this.hasTextureViewClosedQuirk || this.hasPreviewOrientationQuirk || this.hasSecondarySessionQuirk) {
            // A null list is a no-op, as is an empty one; with no flag set, the list is not even
            // checked.
            if (arrayList == null) {
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((DeferrableSurface) it.next()).a();
            }
        }
    }
}
