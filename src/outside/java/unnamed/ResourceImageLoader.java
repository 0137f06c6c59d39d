/*
 * Loads Android resources by integer ID as Drawable, AssetFileDescriptor or InputStream data,
 * using Glide's Priority and DataSource types. Each nested factory also serves as the
 * ResourceOpener for its data type and builds a loader that holds the factory itself.
 * buildLoadData pairs a ModelKey for the ID with a ResourceFetcher, which opens the resource in
 * loadData and closes it through the same opener in cleanup.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceImageLoader<DataT> implements Loader {
    public final Context context;
    /**
     * The factory that built this loader, stored untyped and cast back to ResourceOpener when a
     * fetcher is created.
     */
    public final Object opener;

    /**
     * Opens resource IDs as Drawables themed by the request; nothing needs closing afterwards.
     */
    public static final class ResourceDrawableLoaderFactory implements LoaderFactory<Integer, Drawable>, ResourceOpener {
        public final Context context;

        public ResourceDrawableLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public final void close(Object obj) throws IOException {
            // Drawables hold nothing that needs closing.
        }

        @Override
        @NonNull
        public final Loader<Integer, Drawable> build(@NonNull LoaderRegistry registry) {
            return new ResourceImageLoader<>(this.context, this);
        }

        @Override
        public final Object openResource(int i, Resources.Theme theme, Resources resources) {
            Context context = this.context;
            // The factory's own context fills both context arguments, so resolution goes through
            // it and the theme rather than through the Resources argument.
            return DrawableLoader.load(context, context, i, theme);
        }
    }

    /**
     * Opens raw resources as AssetFileDescriptors, which the fetcher's cleanup closes; the theme
     * plays no part.
     */
    public static final class ResourceFileDescriptorLoaderFactory implements LoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener {
        public final Context context;

        public ResourceFileDescriptorLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        @Override
        public final void close(Object obj) throws IOException {
            ((AssetFileDescriptor) obj).close();
        }

        @Override
        @NonNull
        public final Loader<Integer, AssetFileDescriptor> build(@NonNull LoaderRegistry registry) {
            return new ResourceImageLoader<>(this.context, this);
        }

        @Override
        public final Object openResource(int i, Resources.Theme theme, Resources resources) {
            return resources.openRawResourceFd(i);
        }
    }

    /**
     * Opens raw resources as InputStreams, which are closed during the fetcher's cleanup; the
     * theme plays no part.
     */
    public static final class ResourceStreamLoaderFactory implements LoaderFactory<Integer, InputStream>, ResourceOpener {
        public final Context context;

        public ResourceStreamLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public final void close(Object obj) throws IOException {
            ((InputStream) obj).close();
        }

        @Override
        @NonNull
        public final Loader<Integer, InputStream> build(@NonNull LoaderRegistry registry) {
            return new ResourceImageLoader<>(this.context, this);
        }

        @Override
        public final Object openResource(int i, Resources.Theme theme, Resources resources) {
            return resources.openRawResource(i);
        }
    }

    /**
     * Fetches one resource ID synchronously inside loadData and keeps the opened value so that
     * cleanup can release it.
     */
    public static final class ResourceFetcher<DataT> implements DataFetcher2<DataT> {
        /**
         * Null until a load succeeds; cleanup does nothing while it is null.
         */
        public DataT data;
        public final Resources.Theme theme;
        public final Resources resources;
        public final ResourceOpener<DataT> opener;
        public final int resourceId;

        public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener<DataT> resourceOpener, int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = resourceOpener;
            this.resourceId = resourceId;
        }

        @Override
        @NonNull
        public final Class<DataT> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataFetcher2.Callback2<? super DataT> callback2) {
            try {
                // Only Resources.NotFoundException is reported through onLoadFailed; any other
                // exception from the opener propagates out of loadData.
                DataT openResource = (DataT) this.opener.openResource(this.resourceId, this.theme, this.resources);
                // Stored before onDataReady so that cleanup can close it even if the callback
                // throws.
                this.data = openResource;
                callback2.onDataReady(openResource);
            } catch (Resources.NotFoundException e) {
                callback2.onLoadFailed(e);
            }
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
            DataT datat = this.data;
            if (datat != null) {
                try {
                    this.opener.close(datat);
                } catch (IOException unused) {
                    // Closing failures are ignored.
                }
            }
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Strategy that each factory implements: it reports the data class, opens a resource ID with a
     * theme and Resources, and releases what it opened.
     */
    public interface ResourceOpener<DataT> {
        Class<DataT> getDataClass();

        void close(DataT data) throws IOException;

        Object openResource(int i, Resources.Theme theme, Resources resources);
    }

    public ResourceImageLoader(Context context, ResourceOpener<DataT> resourceOpener) {
        // The application context is kept so that a loader does not hold on to whichever context
        // built it.
        this.context = context.getApplicationContext();
        this.opener = resourceOpener;
    }

    @Override
    @NonNull
    public final Loader.LoadResult buildLoadData(@NonNull Object obj, int i, int i2, @NonNull LoadOptions options) {
        Integer num = (Integer) obj;
        // When the request sets no theme, Resources come from the application context; for
        // example, model 42 without a theme yields ModelKey(42) and a fetcher that reads ID 42
        // from those Resources.
        Resources.Theme theme = (Resources.Theme) options.get(ResourceOptions.THEME);
        // The cache key depends only on the resource ID; width and height do not affect it.
        return new Loader.LoadResult<>(new ModelKey(num), new ResourceFetcher(theme, theme != null ? theme.getResources() : this.context.getResources(), (ResourceOpener) this.opener, num.intValue()));
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        return true;
    }
}
