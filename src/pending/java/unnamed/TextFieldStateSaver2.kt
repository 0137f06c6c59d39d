package unnamed

class TextFieldStateSaver2 : Provider3<PolymorphicErrors> {
    companion object {
        @JvmStatic
        fun restore(context: RestoreContext, savedState: SavedStateHandle): PolymorphicErrors {
            // Only the saved parkingUserId entry is read. The context is not used.
            val parkingUserId = getLongFromHandle(SavedStateKeys.parkingUserIdKey, savedState)
            return PolymorphicErrors(parkingUserId)
        }
    }
}
