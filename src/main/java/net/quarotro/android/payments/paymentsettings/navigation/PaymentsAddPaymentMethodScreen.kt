/*
 * Shows the add payment method destination as a full-size, theme-coloured layout node and, from
 * inside it, opens the payment methods page for a result. A navigation host calls the class as a
 * content function with the animation scope, back stack entry and composer. Each call creates or
 * reuses the node and remembers a PaymentMethodResultHandler built from callbacks. It then
 * registers an activity result launcher with that handler and launches it once with the entry's
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.payments.paymentsettings.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.layout.MeasurePolicy as LayoutMeasurePolicy
import androidx.compose.animation.AnimatedContentScope
import unnamed.ContentColorLocal as ThemeColorsLocal
import unnamed.PaymentMethodResultHandler
import unnamed.UpdaterUtils
import androidx.compose.foundation.background

class PaymentsAddPaymentMethodScreen(val callbacks: (Boolean) -> Unit) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val modifier: Modifier = Modifier.fillMaxSize().background(composer.consume(ThemeColorsLocal.local).background,
            RectangleShape)
        val measurePolicy: LayoutMeasurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized: Modifier = composer.materialize(modifier)
        val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            unnamed.ComposeCalls.invalidApplier()
        }
        // Creates the node on first composition and reuses the existing one afterwards; every
        // write up to endNode targets that node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Writes the measure policy, resolved locals, key hash and modifier into the node created
        // or reused above; these writes must stay between startReusableNode and endNode.
        unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
        val contract = PaymentMethodsPageActivity.ResultContract()
        val screenCallbacks: (Boolean) -> Unit = callbacks
        val callbacksChanged: Boolean = composer.changed(screenCallbacks)
        var callback: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        // The handler is rebuilt only when a different callbacks instance arrives or the slot is
        // still empty. Its second argument is 0 here, where the change screen passes 1.
        if (callbacksChanged || callback == empty) {
            callback = PaymentMethodResultHandler(screenCallbacks, 0)
            composer.updateRememberedValue(callback)
        }
        val launcher = unnamed.ComposeCalls.rememberLauncherForActivityResult(contract, callback as Function1<Any?, Unit>, composer, 8)
        val unit: Unit = Unit
        // The bitwise or makes both changedInstance calls run, since each one occupies a slot; a
        // short-circuit would skip one and shift later slot reads.
        val effectKeysChanged: Boolean = composer.changedInstance(launcher) or composer.changedInstance(entry)
        var effect: Any? = composer.rememberedValue()
        if (effectKeysChanged || effect == empty) {
            // Opens the payment method page once the screen enters the composition
            val launchPaymentMethods: suspend CoroutineScope.() -> Unit = {
                launcher.launch(entry.arguments)
            }
            effect = launchPaymentMethods
            composer.updateRememberedValue(effect)
        }
        // Keyed on Unit, the effect starts once when the node enters composition. If the entry
        // changes later, the rebuilt lambda is stored but does not run, because the key stays
        // equal.
        unnamed.ComposeCalls.LaunchedEffect(unit, effect as suspend CoroutineScope.() -> Unit, composer)
        composer.endNode()
    }
}
