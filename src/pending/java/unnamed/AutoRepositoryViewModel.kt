package unnamed

internal class AutoRepositoryViewModel(
    carResourceHelper: CarResourceHelper,
    private val autoRepository: LocationStatusChecker,
    autoToMobileMediator: AutoToMobileMediator,
) : BaseViewModel() {

    /**
     * Only reads the repository's class on clear and releases nothing else.
     */
    override fun onCleared() {
        autoRepository.javaClass
    }
}
