/*
 * Shows the change payment method destination as a full-size, theme-coloured layout node that
 * opens the payment methods page for a result. A navigation host invokes it with the animation
 * scope, back stack entry and composer. It remembers a PaymentMethodResultHandler over callbacks
 * with the argument 1, registers a launcher for the result contract and launches it once with the
 * entry's arguments. Apart from that argument, its steps and slot order match the add payment
 * method screen.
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
import unnamed.PaymentMethodResultHandler
import unnamed.ContentColorLocal as ThemeColorsLocal
import unnamed.UpdaterUtils
import androidx.compose.foundation.background

class PaymentsChangePaymentMethodScreen(val callbacks: (Boolean) -> Unit) :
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
        // A new node is created when inserting and the stored one is reused otherwise; endNode
        // below closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // These node writes must follow startReusableNode so they reach the node just created or
        // reused.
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
        // Rebuilds the handler when callbacks is a different instance or nothing is remembered
        // yet; the 1 is the only difference from the add screen.
        if (callbacksChanged || callback == empty) {
            callback = PaymentMethodResultHandler(screenCallbacks, 1)
            composer.updateRememberedValue(callback)
        }
        val launcher = unnamed.ComposeCalls.rememberLauncherForActivityResult(contract, callback as Function1<Any?, Unit>, composer, 8)
        val unit: Unit = Unit
        // Both checks must execute to keep slot positions aligned, which is why the bitwise or is
        // used instead of a short-circuit.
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
        // With Unit as its key, the launch runs once on entering composition. A later entry or
        // launcher change only replaces the remembered lambda without relaunching.
        unnamed.ComposeCalls.LaunchedEffect(unit, effect as suspend CoroutineScope.() -> Unit, composer)
        composer.endNode()
    }
}
