package com.jalteren.sdk.authentication;

import com.jalteren.sdk.JalterenException;

/**
 * The exception that is thrown when authentication fails.
 */
public class AuthenticationException extends JalterenException {

    /**
     * The error code indicating that an invalid sign in name format parameter was used.
     */
    public static final int INVALID_SIGN_IN_NAME_FORMAT = 2000;

    /**
     * The error code indicating that invalid sign in name parameter was used.
     */
    public static final int INVALID_SIGN_IN_NAME = 2001;

    /**
     * The error code indicating that invalid password parameter was used.
     */
    public static final int INVALID_PASSWORD = 2002;

    /**
     * The error code indicating that invalid new password parameter was used.
     */
    public static final int INVALID_NEW_PASSWORD = 2003;

    /**
     * The error code indicating that the user is not authenticated.
     */
    public static final int NOT_AUTHENTICATED = 2004;

    /**
     * The error code indicating that the account id is not valid.
     */
    public static final int INVALID_ACCOUNT_ID = 2005;

    /**
     * The error code indicating that the user id is not valid.
     */
    public static final int INVALID_OAUTH_USER_ID = 2006;

    /**
     * The error code indicating that the token is not valid.
     */
    public static final int INVALID_OAUTH_TOKEN = 2007;

    /**
     * The error code indicating that the provider name is not valid.
     */
    public static final int INVALID_OAUTH_PROVIDER = 2008;

    /**
     * The error code indicating that the profile name is not valid.
     */
    public static final int INVALID_PROFILE_NAME = 2009;

    static {
        // Initialize the error map.
        errorMap.put(INVALID_SIGN_IN_NAME_FORMAT, "Format of the sign in name is invalid.");
        // Codes are in the 2000 range. They are registered statically into errorMap, which is
        // inherited from JalterenException, when this class is first loaded.
        errorMap.put(INVALID_SIGN_IN_NAME, "Sign in name can't be null.");
        errorMap.put(INVALID_PASSWORD, "Invalid password parameter.");
        errorMap.put(INVALID_NEW_PASSWORD, "Invalid new password parameter.");
        errorMap.put(NOT_AUTHENTICATED, "Not authenticated.");
        errorMap.put(INVALID_ACCOUNT_ID, "Account ID is not valid.");
        errorMap.put(INVALID_OAUTH_USER_ID, "OAuth user ID can not be null or empty.");
        errorMap.put(INVALID_OAUTH_TOKEN, "OAuth token can not be null or empty.");
        errorMap.put(INVALID_OAUTH_PROVIDER, "OAuth provider can not be null or empty.");
        errorMap.put(INVALID_PROFILE_NAME, "Profile name can not be null or empty.");
    }

    /**
     * Initializes a new instance of the {@link AuthenticationException} class.
     *
     * @param errorCode the error code.
     */
    public AuthenticationException(int errorCode) {
        super(errorCode);
    }

    /**
     * Initializes a new instance of the {@link AuthenticationException} class.
     *
     * @param context   the error context information.
     * @param errorCode the error code.
     */
    protected AuthenticationException(String context, int errorCode) {
        super(context, errorCode);
    }
}
