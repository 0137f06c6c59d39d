/*
 * Immutable holder for the three URIs an OAuth flow needs: the authorization page, the token
 * endpoint and the redirect target.
 */
package unnamed;

import java.net.URI;

public final class OAuthEndpoints {

    public final URI authorizationUri;

    public final URI tokenUri;

    public final URI redirectUri;

    public OAuthEndpoints(URI authorizationUri, URI tokenUri, URI redirectUri) {
        this.authorizationUri = authorizationUri;
        this.tokenUri = tokenUri;
        this.redirectUri = redirectUri;
    }
}
