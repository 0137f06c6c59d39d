package com.jalteren.sdk.authentication;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.Configuration;
import com.jalteren.sdk.ICancellable;
import com.jalteren.sdk.IDataResponseListener;
import com.jalteren.sdk.JalterenCore;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.push.IPushChannel;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.Security;
import com.jalteren.sdk.utils.StringUtils;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthenticationProvider {

    private final static Logger logger = LoggerFactory.getLogger(AuthenticationProvider.class);

    /**
     * This is a copy-on-write list so the notification loops can run while listeners add or remove
     * themselves inside a callback. Such changes do not affect the loop already in progress.
     */
    protected final CopyOnWriteArrayList<AuthenticationListener> listeners;

    protected final RequestFactory requestFactory;
    protected final AuthPreferences authPreferences;
    protected final Configuration configuration;
    protected ICancellable pendingRequest;

    /* ------------------------------ [ Constructors ] ------------------------------ */

    /**
     * Constructs a new <code>AuthenticationProvider</code> object.
     *
     * @param requestFactory The {@code RequestFactory} instance that is used to call AuthenticationApi Endpoints
     * @param authPreferences The {@code AuthPreferences} instance.
     * @param configuration The {@code Configuration} instance.
     */
    AuthenticationProvider(RequestFactory requestFactory, AuthPreferences authPreferences, Configuration configuration) {
        listeners = new CopyOnWriteArrayList<AuthenticationListener>();
        this.requestFactory = requestFactory;
        this.authPreferences = authPreferences;
        this.configuration = configuration;
    }

    /**
     * Constructs a new <code>AuthenticationProvider</code> object. This will call the package-private constructor with
     * a new <code>RequestFactory</code>, new <code>AuthPreferences</code> using the supplied <code>context</code>,
     * and JalterenCore <code>Configuration</code>
     *
     * @param context The context to build the <code>AuthPreferences</code>
     */
    public AuthenticationProvider(Context context) {
        this(new RequestFactory(), new AuthPreferences(context), JalterenCore.getConfiguration());
    }

    /* ------------------------------ [ Public interface ] ------------------------------ */

    /**
     * Add an AuthenticationListener to this instance of AuthenticationProvider. Note if this instance already has an
     * accessToken the {@link AuthenticationListener#onAuthenticated(String)} will be called immediately.
     *
     * @param listener The AuthenticationListener to add.
     */
    public void addListener(AuthenticationListener listener) {
        // An existing token is delivered before the listener is added. The listener therefore gets
        // this token once here and is not called a second time by the loops in handleTokenResponse
        // for the same token.
        if(hasAccessToken()) {
            listener.onAuthenticated(getAccessToken());
        }

        listeners.add(listener);
    }

    /**
     * Remove an AuthenticationListener from this instance of AuthenticationProvider.
     *
     * @param listener The AuthenticationListener to remove.
     */
    public void removeListener(AuthenticationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Get the hashToken String to use for calls to authentication endpoints. This calculates a hash string from the
     * configuration's appId|vehicleId|appKey (or appId|appKey).
     *
     * @param includeVehicleId A boolean indicating whether or not the vehicleId should be used in calculating the hash
     * String.
     * @return The hashToken String to be used by authentication endpoints.
     */
    public String getHashToken(boolean includeVehicleId) {
        String token;
        if (includeVehicleId) {
            token = String.format("%s|%s|%s", configuration.getAppId(), configuration.getVehicleId(),
                    configuration.getAppKey());
        } else {
            token = String.format("%s|%s", configuration.getAppId(), configuration.getAppKey());
        }

        return Security.getHash(token);
    }

    /**
     * Get the current access token. This will automatically call refreshToken if hasAccessToken is false.
     *
     * @return The access token, or null if a new token needs to be authorized.
     */
    public synchronized String getAccessToken() {
        // With no usable token, this starts a refresh (or anonymous account creation) and returns
        // null straight away. The new token reaches callers only through
        // AuthenticationListener.onAuthenticated, so callers must register a listener rather than
        // poll this method.
        if(!hasAccessToken()) {
            refreshToken();
            return null;
        }

        return authPreferences.getSession().accessToken.token;
    }

    /**
     * Get the current access token. If skip is true, no token refresh cycle is executed and only the saved token is
     * returned; otherwise this behaves like {@link #getAccessToken()}, which invokes refresh logic if no token is saved.
     *
     * @param skip A flag indicating whether the refresh operation should be skipped.
     * @return The access token, or null if a new token needs to be authorized.
     */
    public synchronized String getAccessToken(boolean skip) {
        if(skip) {
            // With skip set, no null checks are made. The stored session and its access token are
            // read directly, so a stored session is expected when skip is true.
            return authPreferences.getSession().accessToken.token;
        }

        return getAccessToken();
    }

    /**
     * Determine if this provider has an access token
     *
     * @return A boolean indicating if this provider currently has an access token.
     */
    public synchronized boolean hasAccessToken() {
        AuthSession session = authPreferences.getSession();

        // A missing session, a missing access token and an empty token string all count as "no
        // token". Any of these makes getAccessToken start a refresh.
        return (session != null) && (session.accessToken != null && !TextUtils.isEmpty(session.accessToken.token));
    }

    /**
     * Reset this provider's current access token. If hasAccessToken is false, getAccessToken will automatically
     * attempt to get another access token.
     */
    public synchronized void resetAccessToken() {
        authPreferences.clear();
    }

    /* ------------------------------ [ Protected ] ------------------------------ */

    protected void refreshToken() {
        // At most one request is tracked in pendingRequest. While any tracked request is in
        // flight, refresh does nothing, and that includes a sign-in, create or update started by
        // the caller. A refresh therefore never cancels or replaces one of those requests.
        if (pendingRequest != null) {
            return;
        }

        AuthSession session = authPreferences.getSession();
        // A stored refresh token is required to renew. Without a session or with an empty refresh
        // token, a new anonymous account is created instead, and its response supplies a fresh
        // session.
        if (session != null && !TextUtils.isEmpty(session.refreshToken)) {
            String refreshToken = session.refreshToken;
            String oAuthToken = authPreferences.getOAuthToken();
            pendingRequest = requestFactory.builderFactory.newBuilder(RefreshTokenResponse.class,
                    new Response.Listener<RefreshTokenResponse>() {

                        @Override
                        public void onResponse(final RefreshTokenResponse response) {
                            handleTokenResponse(response);
                        }

                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            handleRefreshTokenError(new com.jalteren.sdk.Error(error));
                        }
                    })
                    .setApiName("renewToken").setEndpoint(ApiConfig.getAccountServer().getUrl())
                    .setParameter("refreshToken", refreshToken).setParameter("oAuthToken", oAuthToken)
                    .tokenRequired(false).setPriority(Request.Priority.HIGH).build().execute();

        } else {
            createAnonymousUser();
        }
    }

    /**
     * The callback here does nothing with the result. Storing the session and notifying the
     * AuthenticationListeners happens in create's own success path through handleTokenResponse,
     * and failures go through handleError.
     */
    private void createAnonymousUser() {
        CreateAccountListener listener = new CreateAccountListener() {
            @Override
            public void onResult(Account account) {
                handleAccount(account);
            }
            
            public void handleAccount(Account account){ }

            @Override
            public void onError(com.jalteren.sdk.Error error) {
            }
        };

        // Assigning this before returning keeps refreshToken from starting a second anonymous
        // creation while this one is in flight.
        pendingRequest = create(new CreateAccountBuilder(), listener);
    }

    /* ------------------------------- [ Account Management ] --------------------------------- */

    /**
     * Update information for the current account.
     *
     * @param builder A {@code UpdateAccountBuilder}
     * @param callback A callback for Account modifications.
     * @return An {@code ICancellable} object in case you wish to cancel a pending request
     */
    public ICancellable update(final UpdateAccountBuilder builder, final UpdateAccountListener callback) {
        if (builder == null) {
            throw new AuthenticationException(1001);
        }

        if (callback == null) {
            throw new AuthenticationException(1002);
        }

        // Starting an update cancels whatever request is tracked, including an automatic refresh
        // or anonymous creation. The update then becomes the tracked request.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        Account account = builder.getAccount();
        // When the builder has no profile name, the stored one is sent so the server copy is not
        // left without one.
        if (TextUtils.isEmpty(account.getProfileName()) && !TextUtils.isEmpty(authPreferences.getProfileName())) {
            account.setProfileName(authPreferences.getProfileName());
        }
        
        String userId = authPreferences.getUserId();
        Response.Listener<JsonRestEntityBase> successListener = new Response.Listener<JsonRestEntityBase>() {

            @Override
            public void onResponse(JsonRestEntityBase response) {
                pendingRequest = null;
                String newSignInName = builder.getAccount().getSignInName();
                // A password in the builder counts as a password sign-in. Without one, the stored
                // remembered state is used instead.
                boolean remembered = !TextUtils.isEmpty(builder.getAccount().getPassword());
                if(!TextUtils.isEmpty(newSignInName)) {
                    authPreferences.setSignInName(newSignInName);
                }
                else {
                    newSignInName = authPreferences.getSignInName();
                }
                
                if(remembered) {
                    authPreferences.markPasswordSignIn();
                }
                else {
                    remembered = authPreferences.isRemembered();
                }
                
                // Credentials are only switched to remembered here, never off. Two things are
                // needed: a sign-in name, taken from the builder or from storage, and either a new
                // password or an existing remembered state.
                if (!TextUtils.isEmpty(newSignInName) && remembered){
                    authPreferences.setRememberCredentials(true);
                }
                
                String newProfileName = builder.getAccount().getProfileName();
                String newAvatarId = builder.getAccount().getAvatarId();
                
                // Empty or null fields in the builder leave the stored profile name and avatar id
                // unchanged.
                if(!TextUtils.isEmpty(newProfileName)) {
                    authPreferences.setProfileName(newProfileName);
                }
                
                if(!TextUtils.isEmpty(newAvatarId)) {
                    authPreferences.setAvatarId(newAvatarId);
                }
                callback.onResult(true);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                com.jalteren.sdk.Error apiError = new com.jalteren.sdk.Error(error);
                // handleError clears all stored authentication data and tells every
                // AuthenticationListener of the failure, before the caller's own callback runs.
                handleError(apiError);
                callback.onError(apiError);
            }
        };

        pendingRequest = requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class, successListener, errorListener)
                .setApiName(String.format("Users/%s", userId)).setEndpoint(ApiConfig.getAccountServer().getUrl())
                .setPayload(account).setHttpMethod(2).tokenRequired(true).build().execute();
        return pendingRequest;
    }

	/**
	 * Creates a new Account using the information contained in the {@code CreateAccountBuilder}.
	 * 
	 * @param builder a {@code CreateAccountBuilder} containing information for the user's account.
	 * @param callback an instance of {@code CreateAccountListener} to receive the returned {@code Account} or any error
	 *           {@code com.jalteren.sdk.Error}
	 * 
	 * @return an {@code ICancellable} object in case you wish to cancel a pending request
	 */
    public ICancellable create(final CreateAccountBuilder builder, final CreateAccountListener callback) {
        if (builder == null) {
            throw new AuthenticationException(1001);
        }

        if (callback == null) {
            throw new AuthenticationException(1002);
        }

        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        // The hash includes the vehicle id, so the same app credentials produce a different token
        // on each vehicle. The same value goes both into the account payload and into the query
        // parameter.
        String hashToken = getHashToken(true);
        builder.getAccount().setHashToken(hashToken);

        Response.Listener<CreateUserResponse> successListener = new Response.Listener<CreateUserResponse>() {

            @Override
            public void onResponse(CreateUserResponse response) {
                Account account = builder.getAccount();
                authPreferences.setSignInName(account.getSignInName());
                authPreferences.markPasswordSignIn();
                // Anonymous accounts, which are made by the package-private CreateAccountBuilder
                // constructor, are stored as not remembered. Accounts created with a user name and
                // password are stored as remembered.
                authPreferences.setRememberCredentials(!builder.anonymous);
                authPreferences.setProfileName(response.getAccount().getProfileName());
                authPreferences.setAvatarId(response.getAccount().getAvatarId());
                
                // Stored account details are written before handleTokenResponse. This way a
                // listener notified there already sees the new sign-in name and profile.
                handleTokenResponse(response);
                callback.onResult(response.getAccount());
                
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                com.jalteren.sdk.Error apiError = new com.jalteren.sdk.Error(error);
                handleError(apiError);
                callback.onError(apiError);
            }
        };

        pendingRequest = requestFactory.builderFactory.newBuilder(CreateUserResponse.class, successListener, errorListener)
                .setApiName("Users").setEndpoint(ApiConfig.getAccountServer().getUrl())
                .setParameter("appId", configuration.getAppId()).setParameter("hashToken", hashToken)
                .setPayload(builder.getAccount()).tokenRequired(false).build().execute();

        return pendingRequest;
    }

	/**
	 * Sign in to the software platform.
	 * 
	 * @param builder a {@code SignInBuilder} containing information for the user to sign in, or social id token
	 * @param callback an instance of {@code SignInListener} to receive the returned {@code Account} any error
	 *           {@code com.jalteren.sdk.Error}
	 * 
	 * @return an {@code ICancellable} object in case you wish to cancel a pending request
	 */
    public ICancellable signIn(final SignInBuilder builder, final SignInListener callback) {
        if (builder == null) {
            throw new AuthenticationException(1001);
        }

        if (callback == null) {
            throw new AuthenticationException(1002);
        }

        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        Response.Listener<SignInResponse> successListener = new Response.Listener<SignInResponse>() {

            @Override
            public void onResponse(SignInResponse response) {
                // The session is stored here and stored again from the same response inside
                // handleTokenResponse. The second store is also what clears pendingRequest and
                // notifies the listeners.
                authPreferences.setOAuthToken(builder.account.getOAuthToken());
                authPreferences.setSession(response.getSession());
                
                Account account = response.getAccount();
                authPreferences.setSignInName(account.getSignInName());
                authPreferences.markPasswordSignIn();
                authPreferences.setRememberCredentials(true);
                authPreferences.setProfileName(account.getProfileName());
                authPreferences.setAvatarId(account.getAvatarId());
                
                handleTokenResponse(response);
                callback.onResult(account);
                
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                com.jalteren.sdk.Error apiError = new com.jalteren.sdk.Error(error);
                handleError(apiError);
                callback.onError(apiError);
            }
        };

        Account account = builder.getAccount();
        String hashToken = getHashToken(true);
        account.setHashToken(hashToken);
        // Social and password sign-in send the same parameters and payload and differ only in the
        // API name. Which one is used was fixed when the SignInBuilder was constructed.
        if(builder.socialSignIn) {
            pendingRequest = requestFactory.builderFactory.newBuilder(SignInResponse.class, successListener, errorListener)
                    .setApiName("SocialSignin").setEndpoint(ApiConfig.getAccountServer().getUrl())
                    .setParameter("appId", configuration.getAppId()).setParameter("hashToken", hashToken)
                    .setPayload(account).tokenRequired(false).build().execute();
        }
        else {
            pendingRequest = requestFactory.builderFactory.newBuilder(SignInResponse.class, successListener, errorListener)
                    .setApiName("signin").setEndpoint(ApiConfig.getAccountServer().getUrl())
                    .setParameter("appId", configuration.getAppId()).setParameter("hashToken", hashToken)
                    .setPayload(account).tokenRequired(false).build().execute();
        }
        
        return pendingRequest;
    }

	/**
	 * Sign out from the software platform.
	 * 
	 * @param callback an instance of {@code SignOutListener}
	 * 
	 * @return an {@code ICancellable} object in case you wish to cancel a pending request
	 */
	public ICancellable signOut(final SignOutListener callback) {
		if (callback == null) {
			throw new AuthenticationException(1002);
		}

		if (pendingRequest != null) {
			pendingRequest.cancel();
			pendingRequest = null;
		}

		Response.Listener<JsonRestEntityBase> successListener = new Response.Listener<JsonRestEntityBase>() {

			@Override
			public void onResponse(JsonRestEntityBase response) {
				// A successful sign-out drops only the session. The sign-in name, profile name,
				// avatar id and other stored values remain.
				pendingRequest = null;
				authPreferences.setSession(null);
				callback.onResult(true);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// A failed sign-out leaves the session and the listeners untouched. Only the
				// caller's callback hears of the error.
				pendingRequest = null;
				com.jalteren.sdk.Error apiError = new com.jalteren.sdk.Error(error);
				callback.onError(apiError);
			}
		};

		pendingRequest = requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class, successListener, errorListener)
				.setApiName("signout").setEndpoint(ApiConfig.getAccountServer().getUrl()).tokenRequired(true)
				.build().execute();
		return pendingRequest;

	}

    /**
     * Clear the currently cached session, calls to the authentication endpoints require an access token and will
     * automatically refresh as needed.
     */
    public void clearToken() {
        // Unlike resetAccessToken, which clears every stored value, this drops only the session.
        // The next getAccessToken then has no refresh token and creates an anonymous account.
        authPreferences.setSession(null);
    }

    /**
     * Get details on the current account asynchronously.
     *
     * @param query The query; a {@link AuthenticationException} is thrown if null
     * @param callback The callback.
     * @return An {@code ICancellable} object in case you wish to cancel a pending request
     */
	public ICancellable get(AccountQuery query, final AccountListener callback) {
		// The query carries no data and is checked only for null.
		if (query == null) {
			throw new AuthenticationException(1001);
		}

		if (callback == null) {
			throw new AuthenticationException(1002);
		}

		// This request is not tracked in pendingRequest. It neither cancels nor is cancelled by
		// other requests and can run alongside them. Its errors do not reset stored data.
		String userId = getUserId();
		Response.Listener<AccountResponse> successListener = new Response.Listener<AccountResponse>() {

			@Override
			public void onResponse(AccountResponse response) {
				authPreferences.setProfileName(response.getAccount().getProfileName());
				authPreferences.setAvatarId(response.getAccount().getAvatarId());
				callback.onResult(response.getAccount());
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				com.jalteren.sdk.Error apiError = new com.jalteren.sdk.Error(error);
				callback.onError(apiError);
			}
		};

		return requestFactory.builderFactory.newBuilder(AccountResponse.class, successListener, errorListener)
				.setApiName(String.format("Users/%s", userId)).setEndpoint(ApiConfig.getAccountServer().getUrl())
				.tokenRequired(true).build().execute();
	}

    /**
     * Updates the device information of the current device.
     *
     * @param builder {@link DeviceInformationBuilder} containing an instance of the {@link DeviceInformation}
     * with an optional {@link com.jalteren.sdk.push.IPushChannel} for receiving push notifications.
     * @param callback The callback.
     * @return An {@code ICancellable} object in case you wish to cancel a pending request
     */
    public ICancellable updateDevice(final DeviceInformationBuilder builder, final UpdateDeviceListener callback) {
        if (builder == null) {
            throw new AuthenticationException(1001);
        }

        if (callback == null) {
            throw new AuthenticationException(1002);
        }

        // Like get, this request is untracked and leaves stored data alone on failure. The device
        // id comes from storage, not from the builder.
        String deviceId = authPreferences.getDeviceId();
        DeviceInformation information = builder.getDeviceInformation();
        Response.Listener<JsonRestEntityBase> successListener = new Response.Listener<JsonRestEntityBase>() {

            @Override
            public void onResponse(JsonRestEntityBase response) {
                callback.onResult(true);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                com.jalteren.sdk.Error apiError = new com.jalteren.sdk.Error(error);
                callback.onError(apiError);
            }
        };

        return requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class, successListener, errorListener)
                .setApiName(String.format("devices/%s", deviceId)).setEndpoint(ApiConfig.getAccountServer().getUrl())
                .tokenRequired(true).setPayload(information).setHttpMethod(2).build().execute();
    }

    /**
     * Updates the stored OAuth token.
     *
     * @param token The new OAuth token.
     */
    public synchronized void updateOAuthToken(String token) {
        authPreferences.setOAuthToken(token);
    }

    /**
     * Retrieves the stored User Id
     *
     * @return The user id.
     */
    public synchronized String getUserId() {
        return authPreferences.getUserId();
    }

    /**
     * Retrieves the stored Device Id
     *
     * @return The device id.
     */
    public synchronized String getDeviceId() {
        return authPreferences.getDeviceId();
    }

	/**
	 * Get current account sign-in status.
	 * 
	 * @return boolean representing current sign-in status.
	 */
	public synchronized boolean isSignedIn() {
		return authPreferences.isSignedIn();
	}
	
	/**
	 * Get sign-in name.
	 * 
	 * @return String containing sign-in name. 
	 */
	public synchronized String getSignInName() {
		return authPreferences.getSignInName();
	}

    public synchronized String getProfileName() {
        String name = authPreferences.getProfileName();
        return name;
    }
    
    public synchronized String getAvatarId() {
        String id = authPreferences.getAvatarId();
        return id;
    }

    /**
     * Every path that obtains a session ends here. It clears the tracked request and then tells
     * every listener either the new token or, when the response carried no usable token, a
     * failure.
     */
    protected void handleTokenResponse(AuthTokenResponse response) {
        pendingRequest = null;
        authPreferences.setSession(response.getSession());
                
        if(!hasAccessToken()) {
            for (AuthenticationListener listener : listeners) {
                listener.onAuthenticationFailed(new com.jalteren.sdk.Error(new VolleyError("No access token.")));
            }
        }
        else {
            for (AuthenticationListener listener : listeners) {
                listener.onAuthenticated(response.getSession().accessToken.token);
            }
        }        
    }

    /**
     * This clears everything in AuthPreferences, not just the session. A later getAccessToken then
     * has no refresh token and falls back to anonymous creation.
     */
    protected void handleError(com.jalteren.sdk.Error error) {
        pendingRequest = null;
        resetAccessToken();
        for (AuthenticationListener listener : listeners) {
            listener.onAuthenticationFailed(error);
        }
    }

    protected void handleRefreshTokenError(com.jalteren.sdk.Error error) {
        pendingRequest = null;

        // Network errors keep the current session so the refresh can be retried later
        if(error.getErrorType() == com.jalteren.sdk.Error.Type.NETWORK_ERROR) {
            return;
        }

        // Any failure other than a network error discards the session, including the refresh
        // token. Listeners are told through onRefreshTokenFailed rather than
        // onAuthenticationFailed.
        authPreferences.setSession(null);
        for(AuthenticationListener listener : listeners) {
        	listener.onRefreshTokenFailed();
        }
    }

    /**
     * Listeners are removed as well, so callbacks from a request that was already past
     * cancellation reach no one.
     */
    public void shutdown() {
        if(pendingRequest != null) {
            pendingRequest.cancel();
        }

        pendingRequest = null;
        listeners.clear();
    }

    /**
     * onAuthenticated may run synchronously inside addListener as well as from network callbacks.
     */
    public static interface AuthenticationListener {

		public void onAuthenticated(String token);

		public void onAuthenticationFailed(com.jalteren.sdk.Error error);

		public void onRefreshTokenFailed();
    }

    public static class DeviceInformationBuilder {

        private DeviceInformation deviceInformation;

        public DeviceInformationBuilder() {
            this(JalterenCore.getConfiguration());
        }

        /**
         * This builds the same device and app description as AccountBuilder(Configuration), from
         * the given configuration plus the user's preferred locale.
         */
        DeviceInformationBuilder(Configuration configuration) {
            deviceInformation = new DeviceInformation()
                    .setUniqueDeviceId(configuration.getVehicleId())
                    .setPlatform(configuration.getDevicePlatform())
                    .setOsVersion(configuration.getDevicePlatformVersion())
                    .setLocale(LocaleUtils.getLanguageTag(UserPreferences.getPreferredLocale()))
                    .setModel(configuration.getDeviceModel());

            AppInformation appInfo = new AppInformation();
            appInfo.appId = configuration.getAppId();
            appInfo.appVersion = configuration.getAppVersion();
            appInfo.sdkVersion = configuration.getSdkVersion();

            deviceInformation = deviceInformation.setApplicationInformation(appInfo);
        }

		/**
		 * Set push channel information for the device. Note if this is not called as part of the builder sequence
		 * then no push notification channel will be set for the device.
		 *
		 * @param pushChannel Information about the device and related application for push notifications.
		 * @return This {@code DeviceInformationBuilder}
		 */
        public DeviceInformationBuilder setPushChannel(IPushChannel pushChannel) {
            deviceInformation.setPushChannel(pushChannel);
            return this;
        }

        final DeviceInformation getDeviceInformation() {
            return deviceInformation;
        }
    }

    /**
     * The self-referencing type parameter lets subclasses return their own type from fluent
     * setters. Every builder starts with an empty Account.
     */
    protected static abstract class AccountBuilder<T extends AccountBuilder<T>> {

        protected Account account = new Account();
        protected DeviceInformation deviceInformation;

        /**
         * This constructor leaves deviceInformation null. UpdateAccountBuilder uses it, so updates
         * send no device data.
         */
        public AccountBuilder() {
        }
        
        /**
         * The checks run in order: empty name, then email format, then empty password. So an empty
         * name reports 2001, never 2000.
         */
        public AccountBuilder(String userName, String password) {
            this(JalterenCore.getConfiguration());
            
            if(TextUtils.isEmpty(userName)) {
                throw new AuthenticationException(2001);
            }
            
            if (!StringUtils.isValidEmail(userName)) {
                throw new AuthenticationException(2000);
            }
            
            if(TextUtils.isEmpty(password)) {
                throw new AuthenticationException(2002);
            }
            
            account.setSignInName(userName)
                    .setPassword(password);
            
        }
        
        /**
         * The OAuth user name is optional. The user id, token and provider must all be non-empty.
         */
        public AccountBuilder(String oAuthUserName, String oAuthUserId, String oAuthToken, String oAuthProvider) {
            this(JalterenCore.getConfiguration());
            
            if(TextUtils.isEmpty(oAuthUserId)) {
                throw new AuthenticationException(2006);
            }
            
            if(TextUtils.isEmpty(oAuthToken)) {
                throw new AuthenticationException(2007);
            }
            
            if(TextUtils.isEmpty(oAuthProvider)) {
                throw new AuthenticationException(2008);
            }
            
            account.setOAuthUserName(oAuthUserName)
                   .setOAuthUserId(oAuthUserId)
                   .setOAuthToken(oAuthToken)
                   .setOAuthProvider(oAuthProvider);
            
        }
        
        public AccountBuilder(Configuration configuration) {

            deviceInformation = new DeviceInformation()
                    .setUniqueDeviceId(configuration.getVehicleId())
                    .setPlatform(configuration.getDevicePlatform())
                    .setOsVersion(configuration.getDevicePlatformVersion())
                    .setLocale(LocaleUtils.getLanguageTag(UserPreferences.getPreferredLocale()))
                    .setModel(configuration.getDeviceModel());

            AppInformation appInfo = new AppInformation();
            appInfo.appId = configuration.getAppId();
            appInfo.appVersion = configuration.getAppVersion();
            appInfo.sdkVersion = configuration.getSdkVersion();

            deviceInformation = deviceInformation.setApplicationInformation(appInfo);
        }

        final Account getAccount() {
            return this.account;
        }
    }

	public static final class UpdateAccountBuilder extends AccountBuilder<UpdateAccountBuilder> {
        
		/**
		 * Set the sign in user name.
		 * 
		 * @param userName a {@code String} containing sign in user name.
		 * 
		 * @return UpdateAccountBuilder an instance of {@code UpdateAccountBuilder}
		 */
		public final UpdateAccountBuilder signInName(String userName) {
			if (TextUtils.isEmpty(userName)) {
				throw new AuthenticationException(2001);
			}

			if (!StringUtils.isValidEmail(userName)) {
				throw new AuthenticationException(2000);
			}

			account.setSignInName(userName);
			return this;
		}
        
        /**
         * Set the sign-in password.
         * 
         * @param password a {@code String} containing sign-in password.
         * 
         * @return UpdateAccountBuilder an instance of {@code UpdateAccountBuilder}
         */
        public final UpdateAccountBuilder password(String password) {
            if(TextUtils.isEmpty(password)) {
                throw new AuthenticationException(2002);
            }

            account.setPassword(password);
            return this;
        }
        
        /**
         * Set the user's firstname.
         *
         * @param firstName a {@code String} containing user's first name.
         * 
         * @return UpdateAccountBuilder an instance of {@code UpdateAccountBuilder}
         */
        public final UpdateAccountBuilder givenName(String firstName) {
            account.setGivenName(firstName);
            return this;
        }

        /**
         * Set the user's last name .
         * 
         * @param lastName a {@code String} containing user's last name.
         * 
         * @return UpdateAccountBuilder an instance of {@code UpdateAccountBuilder}
         */
        public final UpdateAccountBuilder surname(String lastName) {
            account.setSurname(lastName);
            return this;
        }
        
        /**
         * Set the user's gender.
         * 
         * @param gender a {@code String} containing user's gender.
         * 
         * @return UpdateAccountBuilder an instance of {@code UpdateAccountBuilder}
         */
        public final UpdateAccountBuilder gender(String gender) {
            account.setGender(gender);
            return this;
        }
        
        /**
         * Set the profile name.
         * 
         * @param profileName a {@code String} containing user's profile name.
         * 
         * @return UpdateAccountBuilder an instance of {@code UpdateAccountBuilder}
         */
        public final UpdateAccountBuilder profileName(String profileName) {
            // A name made only of whitespace is rejected, but the untrimmed value is what gets
            // stored.
            if(TextUtils.isEmpty(profileName)||TextUtils.isEmpty(profileName.trim()))
                throw new AuthenticationException(2009);

            account.setProfileName(profileName);
            return this;
        }
        
        /**
         * Set the avatar id.
         * 
         * @param avatarId a {@code String} containing user's avatar id.
         * 
         * @return UpdateAccountBuilder an instance of {@code UpdateAccountBuilder}
         */
        public final UpdateAccountBuilder avatarId(String avatarId) {
            account.setAvatarId(avatarId);
            return this;
        }
    }

	public static final class CreateAccountBuilder extends AccountBuilder<CreateAccountBuilder> {
        boolean anonymous;
        
        /**
         * Constructs a new <code>CreateAccountBuilder</code> object.
         * 
         * @param userName a {@code String} containing the user's new user name.
         * @param password a {@code String} containing the user's new password.
         */
        public CreateAccountBuilder(String userName, String password) {
            super(userName, password);
            // Account creation adds this device to the account's device list. Sign-in instead sets
            // it as the single device.
            account.addDevice(deviceInformation);
        }
        
        /**
         * This constructor has no credentials and is only reachable within the package. It is used
         * by createAnonymousUser.
         */
        CreateAccountBuilder () {
            super(JalterenCore.getConfiguration());
            account.addDevice(deviceInformation);
            anonymous = true;
            
        }
        
        /**
         * Set the user's first name.
         *                
         * @param firstName a {@code String} containing user's first name.
         * 
         * @return CreateAccountBuilder an instance of {@code CreateAccountBuilder}
         */
        public final CreateAccountBuilder givenName(String firstName) {
            account.setGivenName(firstName);
            return this;
        }

        /**
         * Set the user's last name .
         *
         * @param lastName a {@code String} containing user's last name.
         * 
         * @return CreateAccountBuilder an instance of {@code CreateAccountBuilder}
         */
        public final CreateAccountBuilder surname(String lastName) {
            account.setSurname(lastName);
            return this;
        }
        
        /**
         * Set the user's gender.
         * 
         * @param gender a {@code String} containing user's gender.
         * 
         * @return CreateAccountBuilder an instance of {@code CreateAccountBuilder}
         */
        public final CreateAccountBuilder gender(String gender) {
            account.setGender(gender);
            return this;
        }
        
        /**
         * Set the profile name.
         * 
         * @param profileName a {@code String} containing user's profile name.
         * 
         * @return CreateAccountBuilder an instance of {@code CreateAccountBuilder}
         */
        public final CreateAccountBuilder profileName(String profileName) {
            if(TextUtils.isEmpty(profileName) || TextUtils.isEmpty(profileName.trim()))
                throw new AuthenticationException(2009);
            account.setProfileName(profileName);
            
            return this;
        }
        
        /**
         * Set the avatar id.
         * 
         * @param avatarId a {@code String} containing user's avatar id.
         * 
         * @return CreateAccountBuilder an instance of {@code CreateAccountBuilder}
         */
        public final CreateAccountBuilder avatarId(String avatarId) {
            account.setAvatarId(avatarId);
            return this;
        }
        
    }

	public static final class SignInBuilder extends AccountBuilder<SignInBuilder> {
        /**
         * This is set once per constructor and picks the SocialSignin or signin endpoint in
         * signIn.
         */
        final boolean socialSignIn;
        
        /**
         * Constructs a new <code>SignInBuilder</code> object.
         * 
         * @param userName a {@code String} containing the user's user name.
         * @param password a {@code String} containing the user's password.
         */
        public SignInBuilder(String userName, String password) {
            super(userName, password);
            socialSignIn = false;
            account.setDevice(deviceInformation);
        }
        
        /**
         * Constructs a new <code>SignInBuilder</code> object.
         * 
         * @param oAuthUserName a {@code String} containing the user's OAuth user name.
         * @param oAuthUserId a {@code String} containing the user's OAuth user id.
         * @param oAuthToken a {@code String} containing the user's OAuth token.
         * @param oAuthProvider a {@code String} containing OAuth provider name.
         */
        public SignInBuilder(String oAuthUserName, String oAuthUserId, String oAuthToken, String oAuthProvider) {
            super(oAuthUserName, oAuthUserId, oAuthToken, oAuthProvider);
            socialSignIn = true;
            account.setDevice(deviceInformation);
        }
    }

    /**
     * This class has no fields. It exists so get has a non-null argument to check.
     */
    public static final class AccountQuery { }

    // Callbacks

    public interface CreateAccountListener extends IDataResponseListener<Account> {}
    public interface UpdateAccountListener extends IDataResponseListener<Boolean> {}
    public interface AccountListener extends IDataResponseListener<Account> {}
    public interface UpdateDeviceListener extends IDataResponseListener<Boolean> {}
    public interface SignInListener extends IDataResponseListener<Account> {}
    public interface SignOutListener extends IDataResponseListener<Boolean> {}
}
