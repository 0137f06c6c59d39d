/*
 * Interface for client settings with seven getters, each marked NonNull: API key, credentials,
 * base URL, app version, user agent, locale and session token.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LocaleConfig {
    @NonNull
    public String getApiKey();

    @NonNull
    public ClientCredentials getCredentials();

    @NonNull
    public String getBaseUrl();

    @NonNull
    public String getAppVersion();

    @NonNull
    public String getUserAgent();

    @NonNull
    public String getLocale();

    @NonNull
    public String getSessionToken();
}
