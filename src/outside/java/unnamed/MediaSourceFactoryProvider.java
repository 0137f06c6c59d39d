/*
 * Supplier that builds a new l.b from the loader factory and the holder's current a field on every
 * get, so a change to a after construction is picked up.
 */
package unnamed;

public final class MediaSourceFactoryProvider implements Supplier {

    public final androidx.media3.exoplayer.source.d.a sourceHolder;
    public final MediaDataSource.Factory loaderFactory;

    public MediaSourceFactoryProvider(androidx.media3.exoplayer.source.d.a sourceHolder,
                                      DefaultMediaDataSource.Factory loaderFactory) {
        this.sourceHolder = sourceHolder;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final Object get() {
        ContainerExtractorFactory source = sourceHolder.a;
        MediaDataSource.Factory factory = loaderFactory;
        androidx.media3.exoplayer.source.l.b result = new androidx.media3.exoplayer.source.l.b(factory, source);
        return result;
    }
}
