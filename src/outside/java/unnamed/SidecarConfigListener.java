/*
 * Reacts to each Configuration given to accept without reading it. When sidecarCompat.e is
 * non-null, it calls that object's a with the stored activity and sidecarCompat.c(activity); when
 * e is null, nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class SidecarConfigListener implements Consumer {
    public final Activity activity;
    public final SidecarCompat sidecarCompat;

    public SidecarConfigListener(SidecarCompat sidecarCompat, Activity activity) {
        this.sidecarCompat = sidecarCompat;
        this.activity = activity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        SidecarCompat sidecarCompat = this.sidecarCompat;
        SidecarCompat.b bVar = sidecarCompat.e;
        if (bVar != null) {
            Activity activity = this.activity;
            bVar.a(activity, sidecarCompat.c(activity));
        }
    }
}
