/*
 * Keeps one ApiCallRequest, fixed at construction, in a public final field.
 */
package unnamed;

public final class ProviderHolder {

    public final ApiCallRequest provider;

    public ProviderHolder(ApiCallRequest provider) {
        this.provider = provider;
    }
}
