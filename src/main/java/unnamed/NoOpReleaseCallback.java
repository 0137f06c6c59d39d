/*
 * Supplies a DRM session reference whose release does nothing, plus a helper that appends a string
 * and a character to a builder.
 */
package unnamed;

public final class NoOpReleaseCallback implements androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference {
    @Override
    public void release() {
    }

    /**
     * Mutates sb and returns its whole content, so any text already in the builder is included.
     */
    public static String appendAndBuild(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
