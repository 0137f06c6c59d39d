package unnamed;

/**
 * The signed-in session's tokens as AuthState.Authenticated holds them (AuthTokens): the title is
 * the account's ssoUserId, the subtitle the refresh token, the description the raw access token;
 * isEnabled is true while the access token is out of its valid time range and needs a refresh.
 */
public interface ParkingPermitInfo {
    String getTitle();

    String getSubtitle();

    boolean isEnabled();

    String getDescription();
}
