/*
 * Mutable holder of six Long timestamps, any of which may be null.
 */
package unnamed;

public final class TimingValues {
    public Long createdAt;
    public Long updatedAt;
    public Long expiresAt;
    public Long lastAccessedAt;
    public Long startedAt;
    public Long endedAt;
}
