/*
 * Holds one shared Gson instance that writes null fields instead of omitting them.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public abstract class GsonHolder {
    public static final Gson GSON;

    static {
        new ArrayList<>();
        GSON = new GsonBuilder().serializeNulls().create();
    }
}
