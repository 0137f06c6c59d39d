/*
 * Static lookup from ML-KEM algorithm names to their parameter sets, filled once when the class
 * loads.
 */
package unnamed;

import java.util.HashMap;

public final class MlKemParameterMap {
    public static final HashMap PARAMETER_MAP;

    static {
        HashMap<String, Object> keys = new HashMap<String, Object>();
        // The map is assigned before it is filled, but class initialization finishes before other
        // classes can read it.
        PARAMETER_MAP = keys;
        HashMap base = KemAlgorithmRegistry.entries;
        keys.put("ML-KEM-512", MlKemParameters.ML_KEM_512);
        keys.put("ML-KEM-768", MlKemParameters.ML_KEM_768);
        keys.put("ML-KEM-1024", MlKemParameters.ML_KEM_1024);
    }
}
