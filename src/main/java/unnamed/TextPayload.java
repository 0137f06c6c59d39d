package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TextPayload {

    /**
     * The counter starts at 1 and increments before use, so the first id is 2.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Sequential id of this payload.
     */
    public final int id = idCounter.incrementAndGet();

    /**
     * Map of attributes of the payload.
     */
    public final Map<String, String> data;

    /**
     * Create a TextPayload instance.
     * @param data map of attributes of the payload.
     */
    public TextPayload(@NonNull Map<String, String> data) {
        this.data = data;
        // The whole map is logged at warning level.
        Logger2.forest.warnMessage("storage: %s", data);
    }

    /**
     * Get the message.
     * @return the message
     */
    public String getMessage() {
        return getStringOrDefault("message", "");
    }

    /**
     * Get the title.
     * @return the title
     */
    public String getTitle() {
        return getStringOrDefault("title", "");
    }

    /**
     * Get the event type.
     * @return the event type
     */
    public String getEvent() {
        return getStringOrDefault("event", "");
    }

    /**
     * Only a missing key returns the default; an empty stored value is returned as is.
     */
    public final String getStringOrDefault(String key, String defaultValue) {
        String value = data.get(key);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public final ReadOnlyList<Object> callbacks = new ReadOnlyList<>();
}
