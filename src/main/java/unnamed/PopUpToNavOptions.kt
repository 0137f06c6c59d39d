/*
 * Builds navigation options that always set the animations. They also pop back to the root graph's
 * start destination, saving its state, when the target is a graph whose hierarchy contains the
 * current destination's parent.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class PopUpToNavOptions(val destination:NavDestination, val navController:NavController):(NavOptionsBuilder)->Unit
{
    override fun invoke(navOptionsBuilder:NavOptionsBuilder)
    {
        navOptionsBuilder.anim(AnimResetFunction(1))
        // The hierarchy runs from the target graph up through its parents. The loop stops at the
        // first match, so popUpTo is set at most once, and a current destination without a parent
        // never matches.
        if(destination is NavGraph)for(element in destination.hierarchy)if(element==navController.currentDestination?.parent){
            val destinationId=navController.graph.findStartDestination().id
            navOptionsBuilder.popUpTo(destinationId) { saveState = true }
            break
        }
    }
}
