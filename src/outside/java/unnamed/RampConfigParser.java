/*
 * Loads the ramp configuration when constructed. A cached copy is used when present, and a remote
 * refresh request is executed when it is missing or expired. A built-in fallback is used when
 * nothing is cached or any step throws. The fallback puts the same default settings under four
 * keys and adds a refresh time, so config is never null once the constructor returns.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import lib.android.paypal.com.magnessdk.c$c;
import lib.android.paypal.com.magnessdk.c$h$d;
import lib.android.paypal.com.magnessdk.c$i;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RampConfigParser extends ConfigCache {

    // Ramp configuration, taken from the cache or built as a fallback
    public final JSONObject config;

    public RampConfigParser( @NonNull final SdkSettings connectionJsonHandler,
                             @NonNull Handler handler ) {
        c$i.CONF_REFRESH_TIME_KEY.getClass();
        AppContext appContext = connectionJsonHandler.appContext;
        JSONObject loaded;
        try {
            // A null result means no cached copy. The remote request is executed and the fallback
            // is used for this instance.
            loaded = ConfigCache.readConfig( appContext, "RAMP_CONFIG" );
            if (loaded == null) {
                new RemoteConfigRequest( c$h$d.RAMP_CONFIG_URL, connectionJsonHandler, handler, null ).execute();
                loaded = this.buildFallbackConfig();
            } else if ( ConfigCache.isExpired( loaded, Long.parseLong( readTimestamp( appContext, "RAMP_CONFIG" ) ), c$c.RAMP ) ) {
                boolean logD = MagnessLogger.debugEnabled;
                new RemoteConfigRequest( c$h$d.RAMP_CONFIG_URL, connectionJsonHandler, handler, null ).execute();
            }
        } catch ( final Exception e ) {
            MagnessLogger.logError( RampConfigParser.class, e );
            loaded = this.buildFallbackConfig();
        }
        this.config = loaded;
        try {
            this.config.toString( 2 );
            boolean logD = MagnessLogger.debugEnabled;
        } catch (JSONException e) {
            // ignored
        }
    }

    // Default ramp configuration
    public static JSONObject defaultRampConfig() {
        // Defaults: OPEN false, RAMP_THRESHOLD 0, MIN_VERSION 4.4.0 and three empty arrays. Each
        // call builds a new object, so the fallback entries never share one instance.
        final JSONObject defaultConfig = new JSONObject();
        try {
            defaultConfig.put( c$i.OPEN.toString(), false );
            defaultConfig.put( c$i.RAMP_THRESHOLD.toString(), 0 );
            defaultConfig.put( c$i.MIN_VERSION.toString() , "4.4.0" );
            defaultConfig.put( c$i.EXCLUDED.toString(), new JSONArray() );
            defaultConfig.put( c$i.APP_IDS.toString(), new JSONArray() );
            defaultConfig.put( c$i.APP_SOURCES.toString(), new JSONArray() );

        } catch (Exception e) {
            e.getLocalizedMessage();
            boolean logD = MagnessLogger.debugEnabled;
        }
        return defaultConfig;
    }

    public final JSONObject buildFallbackConfig() {
        boolean logD = MagnessLogger.debugEnabled;
        final JSONObject rampConfig = new JSONObject();

        try {
            // Each of the four keys gets its own default object, and the refresh time entry is set
            // to 7200.
            rampConfig.put( "s", defaultRampConfig() );
            rampConfig.put( "hw", defaultRampConfig() );
            rampConfig.put( "ts", defaultRampConfig() );
            rampConfig.put( "td", defaultRampConfig() );
            rampConfig.put( c$i.CONF_REFRESH_TIME_KEY.toString(), 7200 );
        } catch ( JSONException e ) {
            MagnessLogger.logError( RampConfigParser.class, e );
        }

        return rampConfig;
    }

}
