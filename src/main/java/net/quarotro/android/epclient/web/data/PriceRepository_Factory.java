/*
 * Builds PriceRepository instances from two providers, one for the client and one for the local
 * store. create stores the providers, and get asks each one for a value and passes both to the
 * constructor.
 */
package net.quarotro.android.epclient.web.data;

import net.quarotro.android.epclient.web.clients.QuaroTroClient;

import unnamed.KeyValueStore2;
import dagger.internal.Factory;

public final class PriceRepository_Factory implements Factory<PriceRepository> {

    private final Factory<QuaroTroClient> clientProvider;

    private final Factory<KeyValueStore2> localProvider;

    private PriceRepository_Factory(Factory<QuaroTroClient> clientProvider, Factory<KeyValueStore2> localProvider) {
        this.clientProvider = clientProvider;
        this.localProvider = localProvider;
    }

    /**
     * The only way to get a factory, since the constructor is private.
     */
    public static PriceRepository_Factory create(Factory<QuaroTroClient> clientProvider, Factory<KeyValueStore2> localProvider) {
        return new PriceRepository_Factory(clientProvider, localProvider);
    }

    /**
     * Builds a repository from ready-made values and skips the providers entirely.
     */
    public static PriceRepository newInstance(QuaroTroClient client, KeyValueStore2 local) {
        return new PriceRepository(client, local);
    }

    /**
     * Asks both providers again on every call, client first, so each call builds a new
     * PriceRepository.
     */
    @Override
    public PriceRepository get() {
        return newInstance(clientProvider.get(), localProvider.get());
    }
}
