package com.jalteren.sdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.UserProperties;
import com.jalteren.sdk.model.response.UserPropertiesResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link UserPropertyManager} allows you to save the user's properties
 * to the backend services and to load them back.
 */
public class UserPropertyManager {
    private static final Logger logger = LoggerFactory.getLogger(UserPropertyManager.class);
    private final RequestFactory requestFactory;

    UserPropertyManager() {
        // Production path: a new request factory per manager; the other constructor takes an
        // injected one.
        this(new RequestFactory());
    }

    UserPropertyManager(final RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    /**
     * <p>
     * Saves user properties to the backend services.
     * </p>
     * <p>
     * Use the user properties option {@link SaveUserPropertiesOptions} to
     * build a request.
     * </p>
     *
     * @param dataSaveUserPropertiesOptions the options holding the user properties to save
     * @param listener                      see {@link ISaveUserPropertiesListener}
     * @return {@link ICancellable} see {@link ICancellable}
     * @throws UserPropertyManagerException if options or listener is null
     */
    public ICancellable saveUserProperties(final SaveUserPropertiesOptions dataSaveUserPropertiesOptions,
                                           final ISaveUserPropertiesListener listener) {
        // Both arguments are checked before the request is built, so invalid calls throw
        // synchronously and never reach the network.
        if (dataSaveUserPropertiesOptions == null)
            throw JalterenException.getOptionsRequiredException().as(UserPropertyManagerException.class);

        if (listener == null)
            throw JalterenException.getCallbackRequiredException().as(UserPropertyManagerException.class);

        final UserProperties userProperties = dataSaveUserPropertiesOptions.getUserProperties();
        return requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class,
                new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        // Unlike the other managers, success is taken from the response's isValid
                        // flag, so a reply that parses but is flagged invalid reports false.
                        listener.onResult(response.isValid());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("properties")
                .setEndpoint(ApiConfig.getInstance().getUserPropertiesEndpoint())
                .setPayload(1, "application/json",
                        new GsonBuilder().serializeNulls().create().toJson(userProperties)
                                .getBytes(TextEncoding.CHARSET))
                .setCompressResponse(false)
                .build()
                .execute();
    }

    /**
     * <p>
     * Gets user properties from the backend services.
     * </p>
     * <p>
     * Use the user properties option {@link GetUserPropertiesOptions} to build
     * a request.
     * </p>
     *
     * @param options  the options of the request
     * @param listener see {@link IGetUserPropertiesListener}
     * @return {@link ICancellable} see {@link ICancellable}
     * @throws UserPropertyManagerException if options or listener is null
     */
    public ICancellable getUserProperties(final GetUserPropertiesOptions options,
                                          final IGetUserPropertiesListener listener) {
        if (options == null)
            throw JalterenException.getOptionsRequiredException().as(UserPropertyManagerException.class);

        if (listener == null)
            throw JalterenException.getCallbackRequiredException().as(UserPropertyManagerException.class);

        // The listener receives getResult() as returned, which may be null if the response holds
        // no properties.
        return requestFactory.builderFactory.newBuilder(UserPropertiesResponse.class,
                new Response.Listener<UserPropertiesResponse>() {
                    @Override
                    public void onResponse(UserPropertiesResponse response) {
                        listener.onResult(response.getResult());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("properties")
                .setEndpoint(ApiConfig.getInstance().getUserPropertiesEndpoint())
                .setHttpMethod(0)
                .setCompressResponse(false)
                .build()
                .execute();
    }

    // public listeners
    /**
     * A callback interface that is invoked asynchronously with
     * the result of the {@link UserPropertyManager#saveUserProperties(
     *SaveUserPropertiesOptions, ISaveUserPropertiesListener)}
     * operation.
     */
    public interface ISaveUserPropertiesListener extends IDataResponseListener<Boolean> {
    }

    /**
     * A callback interface that is invoked asynchronously with
     * the result of the {@link UserPropertyManager#getUserProperties(
     *GetUserPropertiesOptions, IGetUserPropertiesListener)}
     * operation.
     */
    public interface IGetUserPropertiesListener extends IDataResponseListener<UserProperties> {
    }

    // options
    /**
     * Options for {@link UserPropertyManager#getUserProperties(
     *GetUserPropertiesOptions, IGetUserPropertiesListener)} operation.
     */
    public static final class GetUserPropertiesOptions {
    }

    /**
     * Options for {@link UserPropertyManager#saveUserProperties(
     *SaveUserPropertiesOptions, ISaveUserPropertiesListener)}
     * operation.
     */
    public static final class SaveUserPropertiesOptions {
        private final UserProperties userProperties;

        /**
         * A null value is rejected here with its own error code, so saveUserProperties never sends
         * a null body.
         */
        public SaveUserPropertiesOptions(final UserProperties userProperties) {
            if (userProperties == null) {
                throw new UserPropertyManagerException(UserPropertyManagerException.USER_PROPERTIES_NULL);
            }
            this.userProperties = userProperties;
        }

        final UserProperties getUserProperties() {
            return this.userProperties;
        }

        @Override
        public final String toString() {
            return this.getClass().getSimpleName() + " = {userProperties=" + userProperties + '}';
        }
    }

    public static final class UserPropertyManagerException extends JalterenException {
        /**
         * The constant is also the key of the message added to the shared error map in the static
         * block.
         */
        public static final int USER_PROPERTIES_NULL = 24000;

        static {
            errorMap.put(USER_PROPERTIES_NULL, "UserProperties are null.");
        }

        UserPropertyManagerException(int errorCode) {
            super(errorCode);
        }

        UserPropertyManagerException(String message, int errorCode) {
            super(message, errorCode);
        }
    }
}
