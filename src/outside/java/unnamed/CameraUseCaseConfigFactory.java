/*
 * Builds the default use-case configuration for a capture type and the int i. It creates a
 * SessionConfig around a capture config whose template comes from CaptureTemplates.templateFor,
 * and a second capture config whose template the switch below picks. It adds the matching option
 * unpackers, the preview size for PREVIEW and the display rotation for every type. Every piece
 * goes into one mutable bundle through Y, which is passed through u.U on return. The
 * DisplayInfoManager taken in the constructor is the only state kept between calls.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraUseCaseConfigFactory implements UseCaseConfigFactory {

    public final DisplayInfoManager displayInfoManager;

    public CameraUseCaseConfigFactory(Context context) {
        this.displayInfoManager = DisplayInfoManager.getInstance(context);
    }

    @Override
    public final Config a(UseCaseConfigFactory.CaptureType captureType, int i) {
        androidx.camera.core.impl.t config = androidx.camera.core.impl.t.V();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        HashSet hashSet = new HashSet();
        androidx.camera.core.impl.t sessionOptions = androidx.camera.core.impl.t.V();
        ArrayList arrayList = new ArrayList();
        TagMap sessionTags = TagMapFactory.create();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();

        // Computed from both captureType and i and used only for the SessionConfig's capture
        // config; the second capture config uses its own template.
        int templateType = CaptureTemplates.templateFor(captureType, i);

        androidx.camera.core.impl.d sessionConfigOption = androidx.camera.core.impl.z.y;
        Object sessionDefault = SessionConfig.j;

        ArrayList arrayList5 = new ArrayList(linkedHashSet);
        ArrayList arrayList6 = new ArrayList(arrayList2);
        ArrayList arrayList7 = new ArrayList(arrayList3);
        ArrayList arrayList8 = new ArrayList(arrayList4);

        Object captureDefault = androidx.camera.core.impl.k.i;

        ArrayList arrayList9 = new ArrayList(hashSet);
        androidx.camera.core.impl.u immutableOptions = androidx.camera.core.impl.u.U(sessionOptions);
        ArrayList arrayList10 = new ArrayList(arrayList);
        TagMap emptyTags = TagMap.EMPTY;
        ArrayMap arrayMap = new ArrayMap();

        // Copies every entry of the new tag map into an ArrayMap, so the TagMap given to the
        // capture config is built from a separate map.
        for (String str : (Set<String>) sessionTags.tags.keySet()) {
            arrayMap.put(str, sessionTags.tags.get(str));
        }
        TagMap sessionTagsCopy = new TagMap(arrayMap);

        androidx.camera.core.impl.k captureConfig = new androidx.camera.core.impl.k(arrayList9, immutableOptions, templateType, false, arrayList10, false, sessionTagsCopy, null);

        // The SessionConfig is passed to Y under key z.y, together with
        // SessionOptionUnpacker.INSTANCE under z.A.
        config.Y(sessionConfigOption, new SessionConfig(arrayList5, arrayList6, arrayList7, arrayList8, captureConfig, null, null, 0, null));

        androidx.camera.core.impl.d sessionUnpackerOption = androidx.camera.core.impl.z.A;
        SessionOptionUnpacker sessionUnpacker = SessionOptionUnpacker.INSTANCE;
        config.Y(sessionUnpackerOption, sessionUnpacker);

        HashSet hashSet2 = new HashSet();
        androidx.camera.core.impl.t captureOptions = androidx.camera.core.impl.t.V();

        ArrayList arrayList11 = new ArrayList();
        TagMap captureTags = TagMapFactory.create();

        // Starts at 2 and is rewritten by type: IMAGE_CAPTURE keeps 2 unless i is 2, which gives
        // 5. VIDEO_CAPTURE gives 1 when cachedInstance has a PreviewUnderExposureQuirk and 3
        // otherwise. Every other type, PREVIEW included, gives 1. For example, VIDEO_CAPTURE
        // without the quirk yields 3.
        int captureTemplate = 2;
        switch (captureType) {
            case IMAGE_CAPTURE:
                if (i == 2) {
                    captureTemplate = 5;
                }
                break;
            case VIDEO_CAPTURE:
                if (ServiceRegistrationHolder.cachedInstance.get(PreviewUnderExposureQuirk.class) != null) {
                    captureTemplate = 1;
                    break;
                }
                captureTemplate = 3;
                break;
            default:
                captureTemplate = 1;
                break;
        }

        androidx.camera.core.impl.d captureConfigOption = androidx.camera.core.impl.z.z_2;

        ArrayList arrayList12 = new ArrayList(hashSet2);
        androidx.camera.core.impl.u immutableCaptureOptions = androidx.camera.core.impl.u.U(captureOptions);
        ArrayList arrayList13 = new ArrayList(arrayList11);
        TagMap emptyTags2 = TagMap.EMPTY;
        ArrayMap arrayMap2 = new ArrayMap();

        // Same tag copy as for the session config, applied to the second capture config's tags.
        for (String str2 : (Set<String>) captureTags.tags.keySet()) {
            arrayMap2.put(str2, captureTags.tags.get(str2));
        }

        TagMap captureTagsCopy = new TagMap(arrayMap2);

        androidx.camera.core.impl.k captureConfig2 = new androidx.camera.core.impl.k(arrayList12, immutableCaptureOptions, captureTemplate, false, arrayList13, false, captureTagsCopy, null);

        config.Y(captureConfigOption, captureConfig2);

        androidx.camera.core.impl.d captureUnpackerOption = androidx.camera.core.impl.z.B;
        Object captureUnpacker;
        // Only IMAGE_CAPTURE gets ImageCaptureOptionUnpacker; every other type uses
        // CaptureOptionUnpacker.
        if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            captureUnpacker = ImageCaptureOptionUnpacker.INSTANCE;
        } else {
            captureUnpacker = CaptureOptionUnpacker.INSTANCE;
        }
        config.Y(captureUnpackerOption, captureUnpacker);

        // The preview size is read from displayInfoManager at call time and added only for
        // PREVIEW.
        if (captureType == UseCaseConfigFactory.CaptureType.PREVIEW) {
            Size size = this.displayInfoManager.getPreviewSize();
            config.Y(androidx.camera.core.impl.r.u, size);
        }

        // Rotation is added for every capture type, read from the display returned by
        // getDisplay(true) on each call.
        int rotation = this.displayInfoManager.getDisplay(true).getRotation();
        config.Y(androidx.camera.core.impl.r.p, Integer.valueOf(rotation));

        // Boolean.TRUE under z.G is added only for VIDEO_CAPTURE and STREAM_SHARING.
        if (captureType == UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE || captureType == UseCaseConfigFactory.CaptureType.STREAM_SHARING) {
            config.Y(androidx.camera.core.impl.z.G, Boolean.TRUE);
        }

        return androidx.camera.core.impl.u.U(config);
    }
}
