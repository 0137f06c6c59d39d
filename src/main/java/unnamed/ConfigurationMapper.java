package unnamed;

import java.util.List;

import net.quarotro.android.epclient.web.data.PermitConfiguration;

import rx.functions.Func1;

/**
 * Maps the permit configuration list to its first configuration, the one the permit source keeps.
 */
public final class ConfigurationMapper implements Func1 {
    @Override
    public final Object call(Object configurations) {
        return (PermitConfiguration) ((List) configurations).get(0);
    }
}
