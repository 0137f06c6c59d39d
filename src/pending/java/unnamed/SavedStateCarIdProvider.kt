package unnamed

class SavedStateCarIdProvider(val savedStateHandle: SavedStateHandle) : CarIdProvider {
    override val carId: Long
        get() = SavedStateArgs.getLongFromHandle(OngoingParkingIdArgument.ongoingParkingIdArg, savedStateHandle)
}
