/*
 * A Callable that reads a private app file, parses its UTF-8 text as JSON and wraps the result
 * through ConfigContainer.copyOf. A missing file or malformed JSON gives null instead of an
 * exception. Other failures, such as an IOException while reading, are rethrown after the stream
 * is closed.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFileLoader implements Callable {
    public final ConfigStore store;

    public ConfigFileLoader(ConfigStore configStore) {
        this.store = configStore;
    }

    @Override
    public final Object call() throws IOException {
        ConfigStore configStore = this.store;
        // Holding the store's monitor makes this read exclusive with any other code that
        // synchronizes on the same store.
        synchronized (configStore) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = configStore.context.openFileInput(configStore.fileName);
                // Sizes the buffer from available() and reads into it once. An empty file gives an
                // empty string, which fails JSON parsing and so returns null.
                byte[] bArr = new byte[fileInputStream.available()];
                fileInputStream.read(bArr, 0, bArr.length);
                ConfigContainer configContainer = ConfigContainer.copyOf(new JSONObject(new String(bArr, "UTF-8")));
                fileInputStream.close();
                return configContainer;
            } catch (FileNotFoundException unused) {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                return null;
            } catch (JSONException unused2) {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                return null;
            } catch (Throwable th) {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                throw th;
            }
        }
    }
}
