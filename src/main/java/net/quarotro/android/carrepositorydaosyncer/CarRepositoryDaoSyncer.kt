/*
 * Keeps the current profile status's car list in step with the car repository. It does this by
 * collecting the repository's vehicle flow on the main dispatcher.
 */
package net.quarotro.android.carrepositorydaosyncer

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.CarRepository
import unnamed.ContextCoroutineScope
import unnamed.CoroutineName
import unnamed.ProfileStatusSource

class CarRepositoryDaoSyncer(
    private val carRepo: CarRepository,
    private val profileStatusRepo: ProfileStatusSource,
) {

    fun listenForCarUpdates() {
        // Each call builds a fresh scope and starts another independent collection.
        // Dispatchers.Main runs every update on the main thread.
        val scope = ContextCoroutineScope(
            EmptyCoroutineContext + Dispatchers.Main + CoroutineName("CarRepositoryDaoSyncer"),
        )
        // Copies every new car list into the current profile status, if one is loaded.
        carRepo.vehiclesFlow.onEach { c ->
            val value = profileStatusRepo.getCurrent().value
            // With no status loaded, that emission is dropped rather than held for later.
            if (value != null) {
                // copy replaces only cars and keeps every other status field as it was read.
                profileStatusRepo.setStatus(value.copy(cars = c))
            }
        }.launchIn(scope)
    }

}
