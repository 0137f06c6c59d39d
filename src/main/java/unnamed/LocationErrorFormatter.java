/*
 * Maps any throwable to a user-facing message through the error mapper: it looks up the entry
 * registered for code -997 and formats that entry's message resource with the app context. Of the
 * many collaborators held, describeError uses only errorMapper and appContext.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;

import net.quarotro.android.epclient.web.clients.QuaroTroClient;
import net.quarotro.android.epclient.web.clients.WelcomeClient;

public final class LocationErrorFormatter implements ErrorMessageMapper {
    public final QuaroTroClient quaroTroClient;
    public final CarRepository carRepository;
    public final WelcomeClient welcomeClient;
    public final FusedLocationProviderClient locationClient;
    public final KeyValueStore2 firstStore;
    public final KeyValueStore2 secondStore;
    public final KeyValueStore2 thirdStore;
    public final AppContext appContext;
    public final PhoneUserHelper phoneUserHelper;
    public final ErrorMapper errorMapper;
    public final KeyValueStore3 extraStore;

    public LocationErrorFormatter(@NonNull AppContext appContext, @NonNull QuaroTroClient quaroTroClient, @NonNull CarRepository carRepository, @NonNull WelcomeClient welcomeClient, @NonNull FusedLocationProviderClient fusedLocationProviderClient, @NonNull KeyValueStore2 keyValueStore2, @NonNull KeyValueStore2 keyValueStore22, @NonNull KeyValueStore2 keyValueStore23, @NonNull PhoneUserHelper phoneUserHelper, @NonNull ErrorMapper errorMapper, KeyValueStore3 keyValueStore3) {
        this.appContext = appContext;
        this.quaroTroClient = quaroTroClient;
        this.carRepository = carRepository;
        this.welcomeClient = welcomeClient;
        // The three KeyValueStore2 arguments are stored in parameter order; since they share a
        // type, swapping them at a call site still compiles.
        this.firstStore = keyValueStore2;
        this.secondStore = keyValueStore22;
        this.thirdStore = keyValueStore23;
        this.locationClient = fusedLocationProviderClient;
        this.phoneUserHelper = phoneUserHelper;
        this.errorMapper = errorMapper;
        this.extraStore = keyValueStore3;
    }

    @Override
    @NonNull
    public final String describeError(@NonNull Throwable th) {
        ErrorMapper errorMapper = this.errorMapper;
        // The range starts and ends at -997, so exactly that code is looked up; the throwable goes
        // to the formatter alongside the found resource id, whatever its type.
        return errorMapper.formatErrorWithResId(this.appContext, th, errorMapper.findErrorCode(new CodeRange(-997L, -997L)).messageRes);
    }
}
