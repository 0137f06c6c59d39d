/*
 * Abstract event whose subclasses supply metadata, a source and a millisecond duration.
 */
package unnamed;

public abstract class PersistedEventBase {
    public abstract EventMetadata getMetadata();

    public abstract EventSource getSource();

    public abstract long getDurationMillis();
}
