/*
 * Deprecated contract for a store of account, permit, parking and parking-area data. Reads come as
 * synchronous getters and flags or as Observables; all the Observables are RxJava 1 except
 * getPermitStatus, which is RxJava 2. Methods such as createPaymentBatch, endParking and
 * loadParkingArea return a ParkingPermitStore, so calls can be chained. Every setter, refresh,
 * reload, reset and clear method returns nothing. Only getParkingAreaById, getPermitConfiguration
 * and getCurrentAccount are marked nullable.
 */
package unnamed;

import java.util.List;

import net.quarotro.android.epclient.web.data.Account;
import net.quarotro.android.epclient.web.data.PermitApplication;
import net.quarotro.android.epclient.web.data.PermitApplicationHolder;
import net.quarotro.android.epclient.web.data.PermitConfiguration;
import net.quarotro.android.epclient.web.data.PermitPeriod;
import net.quarotro.android.epclient.web.data.ProfileStatus;
import net.quarotro.android.epclient.web.data.PromoCodeBalance;
import net.quarotro.android.parking.flows.common.network.models.Parking;
import net.quarotro.android.parkingarea.models.ParkingArea;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;

@Deprecated
public interface ParkingPermitStore {
    /**
     * A boxed Boolean may be null, so unboxing it in a condition can throw NullPointerException.
     * The same holds for isFirstLaunch and for the Integer from getCountryId.
     */
    Boolean isPremium();

    @NotNull
    ParkingPermitStore createPaymentBatch(@NotNull List<PromoCodeBalance> payments);

    @NotNull
    Observable<Account> accountObservable();

    /**
     * Emits the holder type. permitApplicationById, which also takes a long id, emits the bare
     * PermitApplication.
     */
    @NotNull
    Observable<PermitApplicationHolder> permitApplicationObservable(long id);

    /**
     * This is the only stream here of the RxJava 2 type, so it cannot be combined directly with
     * the RxJava 1 streams.
     */
    @NotNull
    io.reactivex.Observable<ProfileStatus> getPermitStatus();

    @NotNull
    ParkingPermitStore applyPromoCode(@NotNull PromoCodeBalance promoCode);

    @NotNull
    Observable<Long> balanceObservable();

    @NotNull
    List<Parking> getParkings();

    /**
     * Stores the given parkings as the active ones, the set that getParkings and the ongoing-parking
     * notification read back.
     */
    void saveParkings(@NotNull List<Parking> parkings);

    @NotNull
    Observable<PermitApplication> permitApplicationById(long id);

    boolean hasAccount();

    @NotNull
    Observable<List<PermitPeriod>> permitPeriodsObservable();

    @NotNull
    Observable<ProfileStatus> profileStatusObservable();

    @NotNull
    ParkingPermitStore startParkingAreaFlow(@NotNull ParkingArea parkingArea);

    int getPermitCount();

    @NotNull
    ParkingPermitStore submitPermitBatch(@NotNull List<ParkingArea> payments);

    @NotNull
    List<Account> getAccounts();

    boolean hasActivePermit();

    Integer getCountryId();

    void setPermitPeriods(List<PermitPeriod> permitPeriodList);

    void refreshParkings();

    @NotNull
    ParkingPermitStore endParking(@NotNull Parking parking);

    void reloadPermits();

    @NotNull
    ParkingPermitStore updateProfileStatus(@NotNull ProfileStatus newProfileStatus);

    void setPermitConfiguration(PermitConfiguration permitConfiguration);

    boolean isLoggedIn();

    void setPermitApplications(List<PermitApplicationHolder> holder);

    ProfileStatus getProfileStatus();

    /**
     * Of the account getters, getAccount, getDefaultAccount and getSelectedAccount are declared
     * non-null. Only getCurrentAccount is nullable and needs a null check at call sites.
     */
    @NotNull
    Account getAccount();

    @NotNull
    Observable<Account> accountsObservable();

    @NotNull
    Observable<Long> parkingCountObservable();

    String getLocale();

    void refreshAccount();

    void clear();

    long getActiveAccountId();

    @NotNull
    ParkingPermitStore deleteParkingArea(long parkingAreaId);

    boolean isOffline();

    void setFirstLaunch(Boolean bool);

    @Nullable
    ParkingArea getParkingAreaById(long id);

    @NotNull
    PermitDataStore getPermitDataStore();

    void resetPermitPeriods();

    @Nullable
    PermitConfiguration getPermitConfiguration();

    @NotNull
    Observable<ParkingArea> parkingAreaObservable(long parkingAreaId);

    @NotNull
    Observable<ParkingArea> parkingAreaSingle(long parkingAreaId);

    @Nullable
    Account getCurrentAccount();

    long getLastSyncTime();

    @NotNull
    Observable<PermitPeriod> permitPeriodObservable();

    boolean isSynced();

    @NotNull
    Account getDefaultAccount();

    String getToken();

    @NotNull
    Account getSelectedAccount();

    void setPermitPeriod(PermitPeriod paymentPeriod);

    @NotNull
    ParkingPermitStore loadParkingArea(long parkingAreaId);

    boolean isAccountReady();

    @NotNull
    Observable<List<Parking>> parkingsObservable();

    Boolean isFirstLaunch();

    boolean hasPermits();

    boolean isInitialized();
}
