/*
 * run() builds an exception reporting that no credential provider dependencies were found and then
 * throws, so it never returns normally.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException;

public final class CredentialErrorTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        new CreateCredentialProviderConfigurationException("createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added");
        throw null;
    }
}
