/*
 * Resource loader that turns a Uri into a File. handles defers to MediaStoreUris.isMediaStoreUri,
 * and buildLoadData pairs a cache key on the Uri with a fetcher. The fetcher reads the "_data"
 * column of the first row from the content resolver and reports a File for that path, or a
 * FileNotFoundException when it finds none.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileLoader implements ResourceLoader {
    public final Context context;

    public static final class UriFileLoaderFactory implements ResourceLoaderFactory<Uri, File> {
        public final Context context;

        public UriFileLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public final ResourceLoader<Uri, File> build(MultiLoaderFactory multiFactory) {
            return new UriFileLoader(this.context);
        }
    }

    public static final class UriFileFetcher implements DataFetcher2<File> {
        /**
         * Only the file path column is requested, which is the only value loadData reads.
         */
        public static final String[] PROJECTION = {"_data"};
        public final Context context;
        public final Uri uri;

        public UriFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        @NonNull
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            // LOCAL because the path comes from the device's own content resolver.
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataFetcher2.Callback2<? super File> callback2) {
            String str = null;
            // There is no selection or sort order, so the first row is whatever the provider
            // returns first for this Uri.
            Cursor query = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
            if (query != null) {
                // Closing in finally releases the cursor even when getColumnIndexOrThrow throws
                // for a missing column.
                try {
                    if (query.moveToFirst()) {
                        str = query.getString(query.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    query.close();
                }
            }
            // One check covers a null cursor, zero rows and a null or empty path, e.g. a cursor
            // with no rows leaves str null and onLoadFailed is called.
            if (TextUtils.isEmpty(str)) {
                callback2.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
                return;
            }
            callback2.onDataReady(new File(str));
        }
    }

    public UriFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public final ResourceLoader.LoadResult buildLoadData(@NonNull Object model, int i, int i2, @NonNull LoadOptions options) {
        Uri uri2 = (Uri) model;
        // The key wraps only the Uri, so the two int arguments and the options do not affect
        // caching.
        return new ResourceLoader.LoadResult<>(new ObjectCacheKey(uri2), new UriFileFetcher(this.context, uri2));
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        return MediaStoreUris.isMediaStoreUri((Uri) model);
    }
}
