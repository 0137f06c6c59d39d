/*
 * Holds a shared static CACHE map that is created empty when the class loads; instances have no
 * state of their own.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class PlayCoreDiagnostics {
    public static final HashMap CACHE;

    static {
        new HashSet<>(Arrays.asList(new String[] {"native", "unity"}));
        CACHE = new HashMap<>();
        LogTagBuilder.build("UID: [", android.os.Process.myUid(), android.os.Process.myPid(), "]  PID: [", "] ")
                .concat("PlayCoreVersion");
    }

    public PlayCoreDiagnostics() {
    }
}
