/*
 * Running this effect in a coroutine scope tells the screen state whether the confirmation space
 * list holds any spaces.
 */
package net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl

import kotlinx.coroutines.CoroutineScope
import unnamed.ConfirmationSpaceList
import unnamed.ScreenFlashSource

internal class SpaceSelectorForConfirmationVisibilityEffect(private val screenFlashSource: ScreenFlashSource, private val spaceList: ConfirmationSpaceList){
    suspend operator fun CoroutineScope.invoke(){
        screenFlashSource.setHasSpaces(spaceList.spaces.isNotEmpty())
    }
}
