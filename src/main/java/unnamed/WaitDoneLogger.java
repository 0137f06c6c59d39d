/*
 * Logs "waiting done." and returns the Boolean result unchanged; the elapsed Long is not used in
 * the message.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WaitDoneLogger implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Long elapsed = (Long) obj;
        Boolean result = (Boolean) obj2;
        // Unboxing throws NullPointerException on a null result, before the log line is written.
        result.booleanValue();
        Logger2.forest.infoMessage("waiting done.");
        return result;
    }
}
