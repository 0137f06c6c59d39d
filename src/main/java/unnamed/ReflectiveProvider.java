/*
 * Builds a new instance of the stored class through its public no-argument constructor on every
 * get, cast to a media3 MediaSource.Factory.
 */
package unnamed;

public final class ReflectiveProvider implements Supplier {
    public final Class type;

    public ReflectiveProvider(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object get() {
        Class cls = this.type;
        try {
            return (androidx.media3.exoplayer.source.MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // Reflection failures and cast failures alike surface as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
