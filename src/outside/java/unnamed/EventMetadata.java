/*
 * Abstract value type with five abstract getters: four strings marked NonNull and a long
 * timestamp. Its static block sets DEFAULT_CODE to 0 and maps both EventMetadata and EventPayload
 * to EventEncoder.INSTANCE in an ObjectEncoderBuilder.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class EventMetadata {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        ObjectEncoderBuilder builder = new ObjectEncoderBuilder();
        builder.add(EventMetadata.class, EventEncoder.INSTANCE);
        builder.add(EventPayload.class, EventEncoder.INSTANCE);
    }

    public EventMetadata() {
        return;
    }

    @NonNull
    public abstract String getId();

    @NonNull
    public abstract String getMessage();

    @NonNull
    public abstract String getSource();

    public abstract long getTimestamp();

    @NonNull
    public abstract String getType();

    /**
     * Nested abstract builder with no members.
     */
    public abstract static class Builder {
    }
}
