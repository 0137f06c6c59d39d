/*
 * Loader that accepts http and https Uri models and serves each one by converting it to its string
 * form and handing it to a UrlModel loader. The nested Factory takes that UrlModel-to-InputStream
 * loader from the registry when it builds.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ResourceLoader {
    public static final Set<String> HTTP_SCHEMES;
    public final ResourceLoader<UrlModel, Data> urlLoader;

    public static final class Factory implements ResourceLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public final ResourceLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new UriLoader<>(registry.getLoader(UrlModel.class, InputStream.class));
        }
    }

    static {
        // Scheme lookup is a case-sensitive match against these lowercase strings, and the set is
        // unmodifiable.
        Set<String> set = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
        HTTP_SCHEMES = set;
    }

    public UriLoader(ResourceLoader<UrlModel, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final ResourceLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull LoadOptions options) {
        Uri uri = (Uri) model;
        // Width, height and options are forwarded unchanged to the URL loader.
        return this.urlLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // A Uri with no scheme yields null, which is not in the set, so handles returns false.
        return HTTP_SCHEMES.contains(((Uri) model).getScheme());
    }
}
