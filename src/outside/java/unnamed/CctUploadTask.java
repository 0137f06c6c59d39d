/*
 * Casts one stored target to whichever type the called method needs, so the same object can act as
 * a deferred-source handler, a value consumer or the upload step of a transport backend; calling a
 * method whose cast does not match the target throws ClassCastException. The upload path opens an
 * HTTP POST and streams the request body as gzipped JSON. It then maps the outcome to an
 * UploadResponse holding a status code, an optional redirect URL and a wait time read from the
 * response body.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Wraps a single target object and serves as a deferred handler, a consumer and the HTTP upload
 * step of the transport backend, depending on what the target is.
 */
public final class CctUploadTask implements DeferredSource.Handler, ObjectConsumer {

  public final Object target;

  public CctUploadTask(Object target) {
    this.target = target;
  }

  @Override
  public void onAvailable(ValueProvider provider) {
    AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
  }

  @Override
  public void accept(Object value) {
    ((ResultCallback) target).invoke(value);
  }

  /**
   * Posts the gzipped JSON request body to the backend and returns the backend's response.
   *
   * @param uploadRequest request to send to the backend.
   */
  public TransportBackend.UploadResponse upload(
          TransportBackend.UploadRequest uploadRequest) throws IOException {
    TransportBackend backend = (TransportBackend) target;
    URL url = uploadRequest.url;
    if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4)) {
      String.format("Making request to: %s", url);
    }
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    // The connect timeout is fixed at 30 seconds, while the read timeout comes from the backend.
    connection.setConnectTimeout(30000);
    connection.setReadTimeout(backend.readTimeout);
    connection.setDoOutput(true);
    // Redirects are not followed here, so the 3xx branch below can hand the Location back to the
    // caller.
    connection.setInstanceFollowRedirects(false);
    connection.setRequestMethod("POST");
    connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
    connection.setRequestProperty("Content-Encoding", "gzip");
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setRequestProperty("Accept-Encoding", "gzip");
    String apiKey = uploadRequest.apiKey;
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey);
    }

    // Resources close in reverse order, so the GZIP stream writes its trailer before the
    // connection stream closes; the body must be fully written before getResponseCode is read
    // below.
    try (OutputStream outputStream = connection.getOutputStream();
         OutputStream stream = new GZIPOutputStream(outputStream)) {
      JsonEncoder encoder = backend.dataEncoder;
      BatchedRequest body = uploadRequest.body;
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
      JsonEncoderConfig config = encoder.config;
      JsonObjectWriter objectWriter = new JsonObjectWriter(writer, config.objectEncoders,
              config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
      objectWriter.add(body);
      objectWriter.finishPending();
      objectWriter.jsonWriter.flush();
    } catch (ConnectException | UnknownHostException e) {
      TransportLog.error("CctTransportBackend");
      return new TransportBackend.UploadResponse(500, null, 0L);
    } catch (EncodingException | IOException e) {
      TransportLog.error("CctTransportBackend");
      return new TransportBackend.UploadResponse(400, null, 0L);
    }

    int responseCode = connection.getResponseCode();
    if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4)) {
      String.format("Status Code: %d", responseCode);
    }
    TransportLog.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
    TransportLog.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
            "Content-Encoding: %s");

    // Redirects are returned to the caller with the new location.
    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
      String location = connection.getHeaderField("Location");
      // A missing Location header makes new URL throw MalformedURLException, which propagates as
      // an IOException.
      return new TransportBackend.UploadResponse(responseCode, new URL(location), 0L);
    }
    if (responseCode != 200) {
      return new TransportBackend.UploadResponse(responseCode, null, 0L);
    }

    // The body is gunzipped only when Content-Encoding equals exactly "gzip"; any other value is
    // read as is. Read or parse errors propagate to the caller.
    try (InputStream inputStream = connection.getInputStream();
         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                 ? new GZIPInputStream(inputStream) : inputStream) {
      long nextRequestWaitMillis =
              ResponseBody.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
      return new TransportBackend.UploadResponse(responseCode, null, nextRequestWaitMillis);
    }
  }
}
