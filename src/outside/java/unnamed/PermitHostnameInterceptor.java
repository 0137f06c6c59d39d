/*
 * OkHttp interceptor that reads the permit configuration from the permit source's DAO on every
 * request. It rebuilds the request, giving the stored hostname to the builder under the
 * X-Orig-ServerName key, and proceeds with the rebuilt request. If no configuration is stored, or
 * its hostname is empty, the request fails with an IOException instead of proceeding.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

import net.quarotro.android.epclient.web.data.PermitConfiguration;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;

@Deprecated
public final class PermitHostnameInterceptor implements Interceptor {
    public final PermitApplicationSource permitRepository;

    public PermitHostnameInterceptor(@NonNull PermitApplicationSource permitApplicationSource) {
        this.permitRepository = permitApplicationSource;
    }

    @Override
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        String str;
        Chain interceptorChain = (Chain) chain;
        Request request = interceptorChain.request;
        // Read on each call rather than cached, so a hostname change applies to the next request.
        PermitConfiguration configuration = this.permitRepository.dao.getPermitConfiguration();
        if (configuration != null) {
            str = configuration.hostname;
        } else {
            str = null;
        }
        // A missing configuration and an empty hostname both fall through to the throw below.
        if (str != null && !str.isEmpty()) {
            Request.Builder builder = request.c();
            builder.c("X-Orig-ServerName", str);
            // The chain continues with the new request built from the builder; the original
            // request object is not passed on.
            return interceptorChain.proceed(new Request(builder));
        }
        throw new IOException("No permit hostname");
    }
}
