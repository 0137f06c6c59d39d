package unnamed;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.HashMap;

public final class SurfaceConfigHelper {
    public static void putNewEntry(HashMap map, ConfigKey key) {
        map.put(key, new SurfaceConfigTable.Entry());
    }

    // Adds the config to the given combination, stores the next one in the list and starts a fresh combination.
    public static SurfaceCombinationFinder addConfig(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombinationFinder combination, ArrayList list, SurfaceCombinationFinder next) {
        combination.add(SurfaceConfig.a(configType, configSize));
        list.add(next);
        return new SurfaceCombinationFinder();
    }
}
