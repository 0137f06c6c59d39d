package com.jalteren.sdk;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.authentication.AuthenticationException;
import com.jalteren.sdk.authentication.AuthenticationProvider;
import com.jalteren.sdk.authentication.ChangePasswordRequest;
import com.jalteren.sdk.authentication.ResetPasswordRequest;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.push.IPushChannel;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.StringUtils;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager that provides functionality related to user session
 */
public class UserManager {
    private static final Logger logger = LoggerFactory.getLogger(UserManager.class);
    protected final AuthenticationProvider authenticationProvider;
    private final RequestFactory requestFactory;

    UserManager() {
        // Defaults to the core authenticator and a fresh request factory; the two-argument
        // constructor lets either be supplied instead.
        this(JalterenCore.getAuthenticator(), new RequestFactory());
    }

    UserManager(AuthenticationProvider provider, RequestFactory requestFactory) {
        this.authenticationProvider = provider;
        this.requestFactory = requestFactory;
    }

    /**
     * Updates currently signed in user using user update options:
     * {@link UserUpdateOptions#UserUpdateOptions()}.
     *
     * @param options  options built using {@link UserUpdateOptions#UserUpdateOptions()}.
     * @param listener listener interface to receive operation
     *                 response {@link UserUpdateListener}
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException in case this operation is invoked with invalid parameters
     */
    public ICancellable update(UserUpdateOptions options, UserUpdateListener listener) {
        // Every provider call below is wrapped the same way: the checked AuthenticationException
        // is rethrown as the unchecked UserManagerException, carrying over only the error code.
        try {
            // A null options argument fails here with a NullPointerException, not a
            // UserManagerException, because getOptions is called before the provider sees
            // anything.
            return this.authenticationProvider.update(options.getOptions(), listener);
        } catch (AuthenticationException e) {
            throw new UserManagerException(e);
        }
    }

    /**
     * Creates user using user create options:
     * {@link UserCreateOptions#UserCreateOptions(String, String)}.
     *
     * @param options  options built using {@link UserCreateOptions#UserCreateOptions(String, String)}.
     * @param listener listener interface to receive operation
     *                 response {@link UserCreateListener}.
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException in case this operation is invoked with invalid parameters
     */
    public ICancellable create(UserCreateOptions options, UserCreateListener listener) {
        try {
            return this.authenticationProvider.create(options.getOptions(), listener);
        } catch (AuthenticationException e) {
            throw new UserManagerException(e);
        }
    }

    /**
     * Signs in using the user sign in options:
     * {@link UserSignInOptions#UserSignInOptions(String, String)}.
     *
     * @param options  options built using {@link UserSignInOptions#UserSignInOptions(String, String)}.
     * @param listener listener interface to receive operation
     *                 response {@link UserSignInListener}.
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException in case this operation is invoked with invalid parameters
     */
    public ICancellable signIn(UserSignInOptions options, UserSignInListener listener) {
        try {
            return this.authenticationProvider.signIn(options.getOptions(), listener);
        } catch (AuthenticationException e) {
            throw new UserManagerException(e);
        }
    }

    /**
     * This method fetches user account information (for currently signed in user).
     *
     * @param options  options built using {@link UserGetOptions#UserGetOptions()}.
     * @param listener listener interface to receive operation
     *                 response {@link UserGetListener}.
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException in case this operation is invoked with invalid parameters
     */
    public ICancellable getUserInformation(UserGetOptions options, UserGetListener listener) {
        try {
            return this.authenticationProvider.get(options.getOptions(), listener);
        } catch (AuthenticationException e) {
            throw new UserManagerException(e);
        }
    }

    /**
     * This method performs sign out operation for currently signed in user.
     *
     * @param listener listener interface to receive operation
     *                 response {@link UserSignOutListener}.
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException in case this operation is invoked with invalid parameters
     */
    public ICancellable signOut(UserSignOutListener listener) {
        try {
            return this.authenticationProvider.signOut(listener);
        } catch (AuthenticationException e) {
            throw new UserManagerException(e);
        }
    }

    /**
     * Updates device information with the specific server based on push channel and
     * additional information.
     *
     * @param options  the object containing the push channel.
     * @param listener listener interface to receive operation response.
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException if an error occurs.
     * @see UpdatePushNotificationInformationOptions
     */
    public ICancellable updatePushNotificationInformation(UpdatePushNotificationInformationOptions options,
                                                          UpdatePushNotificationInformationListener listener) {
        try {
            return this.authenticationProvider.updateDevice(options, listener);
        } catch (AuthenticationException e) {
            throw new UserManagerException(e);
        }
    }

    /**
     * Calling this method will request a password reset for the user.
     *
     * @param options  the object containing sign in name/login.
     * @param listener listener interface to receive operation response.
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException in case this operation is invoked with invalid parameters
     */
    public ICancellable resetPassword(final ResetPasswordOptions options, final ResetPasswordListener listener) {
        // Unlike the wrappers above, this method builds its own request, so it checks options and
        // listener itself before any network work starts.
        if (options == null)
            throw JalterenException.getOptionsRequiredException().as(UserManagerException.class);

        if (listener == null)
            throw JalterenException.getCallbackRequiredException().as(UserManagerException.class);

        // The app id and hash token are read at call time, so they reflect the configuration and
        // provider state when the request is made, not when the manager was created.
        final String appId = JalterenCore.getConfiguration().getAppId();
        // The false argument is passed through as is; the request below also sets
        // tokenRequired(false), so a password reset can be sent without a signed-in session.
        final String hashToken = this.authenticationProvider.getHashToken(false);
        final ResetPasswordRequest payload = new ResetPasswordRequest(options.getSignInName());
        final Locale locale = options.getLocale();
        // The response body is not inspected: any successful response reports true, and every
        // Volley error is wrapped in an Error for the listener.
        return requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class,
                new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("resetPassword")
                .setEndpoint(ApiConfig.getInstance().getAuthEndpoint())
                .setParameter("appId", appId)
                .setParameter("email", payload.email)
                .setParameter("hashToken", hashToken)
                .setParameter("locale", LocaleUtils.getLanguageTag(locale))
                .setPayload(payload)
                .tokenRequired(false)
                .build()
                .execute();
    }

    /**
     * Calling this method will change the user's password and clear the stored token on success.
     *
     * @param options  the object containing old/current and new passwords.
     * @param listener listener interface to receive operation response.
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException in case this operation is invoked with invalid parameters
     */
    public ICancellable changePassword(final ChangePasswordOptions options, final ChangePasswordListener listener) {
        // Same argument checks as resetPassword; they throw before a request is built.
        if (options == null)
            throw JalterenException.getOptionsRequiredException().as(UserManagerException.class);

        if (listener == null)
            throw JalterenException.getCallbackRequiredException().as(UserManagerException.class);

        // The payload was validated when the options were built, so both passwords are non-empty
        // here.
        final ChangePasswordRequest payload = options.getPayload();
        return requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class,
                new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        authenticationProvider.clearToken();
                        listener.onResult(true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("changePassword")
                .setEndpoint(ApiConfig.getInstance().getAuthEndpoint())
                .setPayload(payload)
                .tokenRequired(true)
                .build()
                .execute();
    }

    /**
     * This method performs sign in operation using OAuth Credentials retrieved from one of the OAuth providers
     *
     * @param options  options built using {@link OAuthSignInOptions#OAuthSignInOptions(String, String, String, OAuthSignInOptions.OAuthProvider)}.
     * @param listener listener interface to receive operation
     *                 response {@link OAuthSignInListener}.
     * @return Cancellable - an interface for cancelling a request.
     * @throws UserManagerException in case this operation is invoked with invalid parameters
     */
    public ICancellable signInWithOAuth(OAuthSignInOptions options, OAuthSignInListener listener) {
        try {
            // OAuth sign-in goes through the same provider signIn as the password flow; only the
            // request type differs.
            return authenticationProvider.signIn(options.getOptions(), listener);
        } catch (AuthenticationException e) {
            throw new UserManagerException(e);
        }
    }

    /**
     * this method allows to update oauth token with a new one
     *
     * @param options the object that contains the new oauth token
     */
    public void updateOAuthCredentials(UpdateOAuthCredentialsOptions options) {
        // A null options argument throws a NullPointerException here; an empty token is already
        // rejected when the options are built.
        try {
            this.authenticationProvider.updateOAuthToken(options.getOAuthToken());
        } catch (AuthenticationException e) {
            throw new UserManagerException(e);
        }

    }

    /**
     * These accessors are synchronized on the manager, so reads through one manager are
     * serialized, but the provider can still change state through other paths.
     */
    public synchronized boolean isSignedIn() {
        return this.authenticationProvider.isSignedIn();
    }

    public synchronized boolean isAuthenticated() {
        return this.authenticationProvider.hasAccessToken();
    }

    public synchronized String getSignInName() {
        // Returns null when no provider was supplied; isSignedIn and isAuthenticated make no such
        // check.
        String signInName = null;
        if (authenticationProvider != null) {
            signInName = this.authenticationProvider.getSignInName();
        }

        return signInName;
    }

    public static final class UserManagerException extends AuthenticationException {
        UserManagerException(int errorCode) {
            super(errorCode);
        }

        UserManagerException(String message, int errorCode) {
            super(message, errorCode);
        }

        /**
         * Only the error code is kept; the message and cause of the wrapped exception are dropped.
         */
        UserManagerException(AuthenticationException authenticationError) {
            super(authenticationError.getErrorCode());
        }
    }

    /**
     * Options for resetPassword; the sign-in name is checked eagerly, so an invalid address fails
     * at construction time rather than on the network.
     */
    @SuppressWarnings("ClassNameSameAsAncestorName")
    public static class ResetPasswordOptions {
        private String signInName;
        private Locale locale;

        public ResetPasswordOptions(String signInName) {
            this.setSignInName(signInName);
        }

        public ResetPasswordOptions setSignInName(String signInName) {
            // The empty check comes first, so null or "" gives 2001 and any other non-email string
            // gives 2000.
            if (TextUtils.isEmpty(signInName)) {
                throw new UserManagerException(2001);
            }

            if (!StringUtils.isValidEmail(signInName)) {
                throw new UserManagerException(2000);
            }

            this.signInName = signInName;
            return this;
        }

        String getSignInName() {
            return this.signInName;
        }

        public ResetPasswordOptions setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        Locale getLocale() {
            // A null locale is resolved lazily, so a later change to the preferred locale is still
            // picked up until a locale is set.
            return this.locale != null ? this.locale : UserPreferences.getPreferredLocale();
        }
    }

    /**
     * Options for changePassword; both passwords must be non-empty, and the old password is
     * checked first.
     */
    @SuppressWarnings("ClassNameSameAsAncestorName")
    public static final class ChangePasswordOptions {
        private ChangePasswordRequest payload;

        public ChangePasswordOptions(String oldPassword, String newPassword) {
            if (TextUtils.isEmpty(oldPassword)) {
                throw new UserManagerException(2002);
            }

            if (TextUtils.isEmpty(newPassword)) {
                throw new UserManagerException(2003);
            }

            this.payload = new ChangePasswordRequest(oldPassword, newPassword);
        }

        final ChangePasswordRequest getPayload() {
            return this.payload;
        }
    }

    /**
     * Options for an OAuth sign-in; the provider enum supplies the name sent to the service.
     */
    @SuppressWarnings("ClassNameSameAsAncestorName")
    public static class OAuthSignInOptions {

        public static enum OAuthProvider {
            /**
             * The string is the provider name passed to SignInRequest; renaming the constant does
             * not change what is sent.
             */
            FACEBOOK("facebook");

            private final String name;

            OAuthProvider(String name) {
                this.name = name;
            }

            protected final String getName() {
                return this.name;
            }
        }

        private final AuthenticationProvider.SignInRequest options;

        /**
         * Shortcut for the Facebook provider; its first argument is passed on as provider_app_id.
         */
        public static OAuthSignInOptions getFacebookSignInOptions(String facebookAppId,
                                                                  String firstName,
                                                                  String lastName) {
            return new OAuthSignInOptions(facebookAppId, firstName, lastName, OAuthProvider.FACEBOOK);
        }

        public OAuthSignInOptions(String provider_app_id, String firstName, String lastName,
                                  OAuthProvider provider) {
            // A null provider is rejected here before provider.getName() could throw a
            // NullPointerException.
            if (provider == null) {
                throw new UserManagerException(2008);
            }

            try {
                this.options = new AuthenticationProvider.SignInRequest(provider_app_id,
                        firstName, lastName, provider.getName());
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }
        }

        AuthenticationProvider.SignInRequest getOptions() {
            return this.options;
        }
    }

    /**
     * The builders below forward each field to the underlying request and return this, so calls
     * can be chained; a rejected value throws a UserManagerException right away.
     */
    @SuppressWarnings("ClassNameSameAsAncestorName")
    public static class UserCreateOptions {
        private final AuthenticationProvider.CreateUserRequest options;

        public UserCreateOptions(String signInName, String password) {
            try {
                this.options = new AuthenticationProvider.CreateUserRequest(signInName, password);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }
        }

        public UserCreateOptions setGivenName(String givenName) {
            try {
                this.options.setGivenName(givenName);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserCreateOptions setSurname(String surname) {
            try {
                this.options.setSurname(surname);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserCreateOptions setGender(String gender) {
            try {
                this.options.setGender(gender);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserCreateOptions setProfileName(String profileName) {
            try {
                this.options.setProfileName(profileName);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserCreateOptions setAvatarId(String avatarId) {
            try {
                this.options.setAvatarId(avatarId);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        AuthenticationProvider.CreateUserRequest getOptions() {
            return this.options;
        }
    }

    @SuppressWarnings("ClassNameSameAsAncestorName")
    public static class UserSignInOptions {
        private final AuthenticationProvider.SignInRequest options;

        public UserSignInOptions(String signInName, String password) {
            try {
                this.options = new AuthenticationProvider.SignInRequest(signInName, password);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }
        }

        AuthenticationProvider.SignInRequest getOptions() {
            return this.options;
        }
    }

    @SuppressWarnings("ClassNameSameAsAncestorName")
    public static class UserUpdateOptions {
        private final AuthenticationProvider.UpdateUserRequest options;

        public UserUpdateOptions() {
            try {
                this.options = new AuthenticationProvider.UpdateUserRequest();
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }
        }

        public UserUpdateOptions setSignInName(String signInName) {
            try {
                this.options.setSignInName(signInName);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserUpdateOptions setPassword(String password) {
            try {
                this.options.setPassword(password);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserUpdateOptions setGivenName(String givenName) {
            try {
                this.options.setGivenName(givenName);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserUpdateOptions setSurname(String surname) {
            try {
                this.options.setSurname(surname);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserUpdateOptions setGender(String gender) {
            try {
                this.options.setGender(gender);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserUpdateOptions setProfileName(String profileName) {
            try {
                this.options.setProfileName(profileName);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        public UserUpdateOptions setAvatarId(String avatarId) {
            try {
                this.options.setAvatarId(avatarId);
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }

            return this;
        }

        AuthenticationProvider.UpdateUserRequest getOptions() {
            return this.options;
        }
    }

    /**
     * Holds a non-empty OAuth token; the same check runs in the constructor and in the setter.
     */
    @SuppressWarnings("ClassNameSameAsAncestorName")
    public static class UpdateOAuthCredentialsOptions {
        private String oauthToken;

        public UpdateOAuthCredentialsOptions(String oauthToken) {
            this.setOAuthToken(oauthToken);
        }

        public UpdateOAuthCredentialsOptions setOAuthToken(String oauthToken) {
            if (TextUtils.isEmpty(oauthToken)) {
                throw new UserManagerException(2007);
            }
            this.oauthToken = oauthToken;

            return this;
        }

        String getOAuthToken() {
            return this.oauthToken;
        }
    }

    /**
     * Adds a null check on top of the inherited device builder, so a missing channel fails with
     * 1003 before anything is sent.
     */
    @SuppressWarnings("ClassNameSameAsAncestorName")
    public static class UpdatePushNotificationInformationOptions extends AuthenticationProvider.DeviceInfoBuilder {
        /**
         * The overridden setter below is called here, so the null check also covers the
         * constructor.
         */
        public UpdatePushNotificationInformationOptions(IPushChannel channel) {
            this.setPushChannel(channel);
        }

        @Override
        public UpdatePushNotificationInformationOptions setPushChannel(IPushChannel channel) {
            if (channel == null) {
                throw new UserManagerException(1003);
            }

            super.setPushChannel(channel);
            return this;
        }
    }

    // public listeners
    public interface UserUpdateListener extends AuthenticationProvider.UpdateUserListener {
    }

    public interface UserCreateListener extends AuthenticationProvider.CreateUserListener {
    }

    public interface UserSignInListener extends AuthenticationProvider.SignInListener {
    }

    public interface OAuthSignInListener extends AuthenticationProvider.SignInListener {
    }

    public interface UserGetListener extends AuthenticationProvider.AccountListener {
    }

    public interface UserSignOutListener extends AuthenticationProvider.SignOutListener {
    }

    public interface UpdatePushNotificationInformationListener extends AuthenticationProvider.DeviceUpdateListener {
    }

    public interface ResetPasswordListener extends IDataResponseListener<Boolean> {
    }

    public interface ChangePasswordListener extends IDataResponseListener<Boolean> {
    }

    // public options
    public static class UserGetOptions {
        private final AuthenticationProvider.AccountQuery options;

        public UserGetOptions() {
            try {
                this.options = new AuthenticationProvider.AccountQuery();
            } catch (AuthenticationException e) {
                throw new UserManagerException(e);
            }
        }

        AuthenticationProvider.AccountQuery getOptions() {
            return this.options;
        }
    }
}
