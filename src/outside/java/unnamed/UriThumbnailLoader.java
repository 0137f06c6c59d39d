/*
 * Resource loader that serves small media URIs from thumbnails. handles accepts media URIs whose
 * path has no video segment. buildLoadData returns a thumbnail fetch keyed by the URI for small
 * explicit sizes and null otherwise. The Factory creates a new loader on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class UriThumbnailLoader implements ResourceLoader {
    public final Context appContext;

    public static final class Factory implements ResourceLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public final ResourceLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new UriThumbnailLoader(this.context);
        }
    }

    public UriThumbnailLoader(Context context) {
        // Keeping the application context avoids holding on to the possibly shorter-lived context
        // that was passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final ResourceLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull LoadOptions options) {
        Uri uri = (Uri) obj;
        // Only small, explicitly sized requests are served from thumbnails
        if (i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
            SourceKey key = new SourceKey(uri);
            Object projection = ThumbnailFetcher.ImageQuery.PROJECTION;
            Context context = this.appContext;
            return new ResourceLoader.LoadData<>(key, ThumbnailFetcher.create(context, uri, new ThumbnailFetcher.ImageQuery(context.getContentResolver())));
        }
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        Uri uri = (Uri) obj;
        if (!MediaUris.isMediaUri(uri) || uri.getPathSegments().contains("video")) {
            return false;
        }
        return true;
    }
}
