/*
 * Hands the wheel screen flow a suspend check that ensures options are preselected, and a factory
 * that fetches an input from the injected Provider.
 */
package net.quarotro.android.parking.flows.startstop.wheelscreen

import kotlin.reflect.KFunction0
import kotlin.reflect.KSuspendFunction0

import javax.inject.Provider
import unnamed.PreselectionHandler
import unnamed.SuspendCheckSource

/**
 * A DI friendly wrapper that exposes the preselection check and a factory for [StartStopParkingWheelScreenInput].
 */
internal class StartStopParkingWheelScreenInputProvider(
    private val preselectionHandler: PreselectionHandler,
    private val startParkingInputProvider: Provider<StartStopParkingWheelScreenInput>
) : SuspendCheckSource {

    /**
     * A getter rather than an initializer, so it reads the field declared below only after
     * construction; each call reruns ensureOptionsAreSelected.
     */
    override val suspendCheck: suspend () -> Boolean get() = loadAndCheckPreconditions
    private val loadAndCheckPreconditions: KSuspendFunction0<Boolean> = preselectionHandler::ensureOptionsAreSelected

    override val retryAction: () -> StartStopParkingWheelScreenInput get() = inputFactory
    /**
     * Each call asks the Provider for an instance.
     */
    private val inputFactory: KFunction0<StartStopParkingWheelScreenInput> = startParkingInputProvider::get
}
