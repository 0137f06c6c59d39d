/*
 * Sends a POST of raw bytes over HTTPS to a URI set beforehand, with caller-supplied headers, and
 * keeps the response body for later reading. Callers set the URI and headers, call post, and then
 * read getResponseBody. The body is replaced on every call that gets a status code; if an
 * exception is thrown earlier, it keeps its previous value.
 */
package unnamed;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import lib.android.paypal.com.magnessdk.c$h$a;
import lib.android.paypal.com.magnessdk.c$h$b;
import lib.android.paypal.com.magnessdk.c$h$c;

public final class HttpPostClient implements HttpClient {
    public final SslSocketFactoryWrapper sslSocketFactory;
    public byte[] responseBody;
    public Map< String, String > requestHeaders;
    public Uri requestUri;

    /**
     * The socket factory is built once per client and reused for every connection. Its constructor
     * may throw, so creating the client can fail.
     */
    public HttpPostClient() throws Exception {
        this.sslSocketFactory = new SslSocketFactoryWrapper();
        this.requestHeaders = new HashMap< String, String >();
    }

    @Override
    public final void setRequestHeaders( final HashMap headers ) {
        // Replaces the whole header map with the given object, not merged with earlier headers.
        this.requestHeaders = headers;
    }

    @Override
    public final void setRequestUri( final Uri requestUri ) {
        this.requestUri = requestUri;
    }

    @Override
    public final byte[] getResponseBody() {
        return this.responseBody;
    }

    @Override
    public final int post( byte[] request ) {
        URL url = null;
        HttpsURLConnection c = null;
        BufferedInputStream br = null;
        OutputStream out = null;
        int aux = -1;
        try {
            url = new URL( this.requestUri.toString() );
            // The connection is wrapped by Firebase performance instrumentation before the cast,
            // so the wrapped object must still be an HttpsURLConnection.
            c = ( HttpsURLConnection ) ( URLConnection ) FirebasePerfUrlConnection.instrument( url.openConnection() );
            c.setReadTimeout( c$h$a.HTTP_READ_TIMEOUT.a() );
            c.setConnectTimeout( c$h$a.HTTP_CONNECT_TIMEOUT.a() );
            c.setRequestMethod( c$h$b.POST.toString() );
            c.setSSLSocketFactory( this.sslSocketFactory );
            c.setDoOutput( true );
            // Fixed-length streaming sends the body without buffering it whole, and requires
            // exactly request.length bytes to be written.
            c.setFixedLengthStreamingMode( request.length );
            for ( Object o : this.requestHeaders.entrySet() ) {
                Map.Entry pair = ( Map.Entry ) o;
                c.setRequestProperty( pair.getKey().toString(), pair.getValue().toString() );
            }
            out = c.getOutputStream();
            out.write( request );
            out.flush();
            aux = c.getResponseCode();
            c.getHeaderField( "correlation-id" );
            // Only status 200 reads a body. Any other status, including other 2xx codes, stores an
            // empty array.
            if ( aux == 200 ) {
                br = new BufferedInputStream( c.getInputStream() );
                // Reads in chunks sized by the SDK constant until read returns -1, and appends
                // only the n bytes actually read each time.
                final byte[] byteChunk = new byte[ c$h$a.READ_BYTE.a() ];
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int n = 0;
                while ( -1 != ( n = br.read( byteChunk ) ) ) {
                    byteArrayOutputStream.write( byteChunk, 0, n );
                }
                this.responseBody = byteArrayOutputStream.toByteArray();
            } else {
                this.responseBody = new byte[ 0 ];
            }
            return aux;
        } catch ( final Exception e ) {
            MagnessLogger.logError( HttpPostClient.class, e );
            return c$h$c.HTTP_STATUS_FAILED.a();
        } finally {
            // Cleanup runs on success and failure alike. Both streams go to the SDK close helper
            // even when they are still null, and the connection is disconnected only if it was
            // opened.
            lib.android.paypal.com.magnessdk.a.e( HttpPostClient.class, br );
            lib.android.paypal.com.magnessdk.a.e( HttpPostClient.class, out );
            if ( c != null ) {
                c.disconnect();
            }
        }
    }
}
