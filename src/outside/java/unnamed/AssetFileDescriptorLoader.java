/*
 * Loads assets as AssetFileDescriptor objects by overriding the base loader's open, close and type
 * hooks. The base loader is built with the asset manager and asset path.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class AssetFileDescriptorLoader extends AssetResourceLoader {
    public AssetFileDescriptorLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Object openResource(AssetManager assetManager, String str) throws IOException {
        // openFd throws IOException when the asset cannot be opened as a descriptor, such as when
        // it is stored compressed.
        return assetManager.openFd(str);
    }

    @Override
    @NonNull
    public final Class<AssetFileDescriptor> getResourceClass() {
        // Reports the concrete type of the objects that openResource returns and closeResource
        // expects.
        return AssetFileDescriptor.class;
    }
}
