/*
 * Builds two surface combinations. Each pairs a PRIV surface of the first size with a
 * still-capture surface of the second size, JPEG in one and JPEG_R in the other. A new list is
 * created on each call.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;

public final class SurfaceConfigCombinations {
    public static ArrayList combinations(SurfaceConfig.ConfigSize configSize, SurfaceConfig.ConfigSize configSize2) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(new SurfaceCombinationFinder(new SurfaceConfig[]{SurfaceConfig.a(SurfaceConfig.ConfigType.PRIV, configSize), SurfaceConfig.a(SurfaceConfig.ConfigType.JPEG, configSize2)}));
        arrayList.add(new SurfaceCombinationFinder(new SurfaceConfig[]{SurfaceConfig.a(SurfaceConfig.ConfigType.PRIV, configSize), SurfaceConfig.a(SurfaceConfig.ConfigType.JPEG_R, configSize2)}));
        return arrayList;
    }
}
