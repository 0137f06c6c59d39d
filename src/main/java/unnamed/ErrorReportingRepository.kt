/*
 * Holds an error-code provider, a permit store and an event bus as read-only properties, each
 * assigned once at construction. The other two constructor arguments are not stored.
 */
package unnamed

public class ErrorReportingRepository(
  errorMapper: ErrorMapper,
  errorCodes: ErrorCodesProvider,
  dao: ParkingPermitStore,
  bus: IconSet,
  platformHelper: TargetPlatformInfo
) {
  public val dao: ParkingPermitStore
  public val errorCodes: ErrorCodesProvider
  public val eventBus: IconSet

  init {
    this.errorCodes = errorCodes
    this.dao = dao
    this.eventBus = bus
    // The created instances are not kept
    MainThreadMutableLiveData<String>()
    MainThreadMutableLiveData<String>()
    WaitLists.WaitList()
  }
}
