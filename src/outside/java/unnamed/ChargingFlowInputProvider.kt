/*
 * Exposes a static factory that hands out charging flow input data held in InputStorage.
 */
package unnamed

/**
 * Provides the update charging flow input data for injection.
 */
class ChargingFlowInputProvider : ContextSupplier {
    companion object {
        /**
         * Returns storage.updateChargingFlowInputData and ignores planInput. If the value is still
         * null, it throws IllegalArgumentException instead.
         */
        @JvmStatic
        fun provideUpdateChargingFlowInputData(
            planInput: PlanInput,
            storage: InputStorage,
        ): UpdateChargingFlow.UpdateChargingFlowInputData =
            storage.updateChargingFlowInputData ?: throw IllegalArgumentException(
                "UpdateChargingFlowInputData has to be provided by this time for injection"
            )
    }
}
