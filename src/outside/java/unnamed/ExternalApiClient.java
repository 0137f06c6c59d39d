/*
 * Extends d with ExternalApiOptions as its type argument, adding no members.
 */
package unnamed;

public interface ExternalApiClient extends com.google.android.gms.common.api.d<ExternalApiOptions> {
}
