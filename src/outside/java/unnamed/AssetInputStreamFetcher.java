/*
 * Supplies the AssetFetcher base with the stream-specific steps: opening the named asset as an
 * InputStream, closing that stream, and reporting InputStream as the data type.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an asset from an AssetManager as an InputStream.
 */
public final class AssetInputStreamFetcher extends AssetFetcher {
    @Override
    @NonNull
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object open(AssetManager assetManager, String str) throws IOException {
        // AssetManager.open throws IOException when no asset has that name.
        return assetManager.open(str);
    }

    public AssetInputStreamFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }
}
