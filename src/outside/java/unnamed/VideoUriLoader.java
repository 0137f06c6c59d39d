/*
 * Glide model loader for MediaStore video URIs that serves only small default-frame thumbnail
 * requests. handles accepts URIs that MediaStore recognizes and whose path has a video segment.
 * buildLoadData then returns a load keyed by the URI and backed by a ThumbnailFetcher, or null so
 * that Glide tries other loaders. The nested Factory builds a new loader on each call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoaderBase {
    public final Context appContext;

    public static final class Factory implements LoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context=context;
        }

        @Override
        @NonNull
        public final ModelLoaderBase<Uri, InputStream> build(LoaderRegistry multiFactory) {
            return new VideoUriLoader(context);
        }
    }

    public VideoUriLoader(Context context) {
        // Only the application context is kept, and it outlives any activity context passed in.
        this.appContext=context.getApplicationContext();
    }

    // Only small requests that ask for no specific frame are served from thumbnails.
    @Override
    public final ModelLoaderBase.LoadResult buildLoadData(@NonNull Object p0, int p1, int p2, @NonNull LoadOptions p3) {
        Uri uri = (Uri)p0;
        // A dimension equal to Integer.MIN_VALUE, Glide's original-size marker, rules out
        // thumbnails.
        if (p1 != Integer.MIN_VALUE && p2 != Integer.MIN_VALUE) {
            // Both bounds are inclusive: 512 by 384 qualifies, while 513 by 100 does not.
            boolean smallSize = p1 <= 512 && p2 <= 384;
            if (smallSize) {
                Long frame = p3.get(VideoDecoder.d);
                // The frame option must be present and equal to -1; a missing option or any other
                // frame leads to null.
                boolean defaultFrame = frame != null && frame.longValue() == -1L;

                if (defaultFrame) {
                    SignatureKey key = new SignatureKey(uri);
                    Object defaults = ((ThumbnailFetcher.VideoQuery) null).DEFAULTS;
                    Context context= appContext;
                    ContentResolver contentResolver= context.getContentResolver();
                    ThumbnailFetcher create= ThumbnailFetcher.create(context, uri, new ThumbnailFetcher.VideoQuery(contentResolver));
                    return new ModelLoaderBase.LoadResult<>(key, create);
                }
            }
        }

        return null;
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri)model;
        // Both conditions must hold: a MediaStore URI whose segments include images but not video
        // is rejected.
        return MediaStoreUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }
}
