/*
 * Sends a GET request to the stored URI with the stored headers and returns the HTTP status. The
 * response bytes are kept for later reads through getResponseBody. setUri and setHeaders must be
 * called before fetch. Any exception is logged and the HTTP_STATUS_FAILED code is returned instead
 * of the exception propagating.
 */
package unnamed;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import lib.android.paypal.com.magnessdk.c;

public final class HttpDataFetcher implements DataFetcher {
    public byte[] responseBody;
    public Uri uri;
    public Map<String, String> headers;

    @Override
    public final int fetch(byte[] byteArray) {
        HttpURLConnection connection = null;
        BufferedInputStream inputStream = null;
        try {
            // The cast needs an HTTPS connection; any other scheme throws here and ends in the
            // failure path.
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(this.uri.toString()).openConnection());
            connection.setReadTimeout(c.h.a.HTTP_READ_TIMEOUT.a());
            connection.setConnectTimeout(c.h.a.HTTP_CONNECT_TIMEOUT.a());
            connection.setRequestMethod(c.h.b.GET.toString());
            // Null headers throw here and also end in the failure path.
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
            int responseCode = connection.getResponseCode();
            // The header is read but its value is not used.
            connection.getHeaderField("correlation-id");
            // Only status 200 keeps a body; every other status, including other 2xx codes, stores
            // an empty array.
            if (responseCode == 200) {
                inputStream = new BufferedInputStream(connection.getInputStream());
                byte[] buffer = new byte[c.h.a.READ_BYTE.a()];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    // Only the bytes actually read are copied, because the last read may fill the
                    // buffer only partly.
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                this.responseBody = byteArrayOutputStream.toByteArray();
            } else {
                this.responseBody = new byte[0];
            }
            return responseCode;
        } catch (Exception e) {
            ErrorLogger.log(HttpDataFetcher.class, e);
            return c.h.c.HTTP_STATUS_FAILED.a();
        } finally {
            lib.android.paypal.com.magnessdk.a.e(HttpDataFetcher.class, inputStream);
            // The connection is null if opening or casting failed, so it is disconnected only when
            // it was set.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public final void setHeaders(HashMap headers) {
        this.headers = headers;
    }

    @Override
    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final byte[] getResponseBody() {
        return this.responseBody;
    }
}
