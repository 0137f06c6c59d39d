/*
 * Packs two Compose callbacks into one function object, chosen by a kind tag that the constructor
 * sets. Kind 0 passes a lifecycle owner, a card and a state to a content-card effect inside a
 * disposable effect scope. Kind 1 fills a lazy list with one item per country held in the shared
 * state. The file-level suppression and opt-in allow references to internal Compose runtime types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.LifecycleOwner
import com.braze.jetpackcompose.contentcards.cards.ContentCardKt
import com.braze.models.cards.Card
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.countrypicker.ui.CountryPickerViewModel
import androidx.compose.runtime.DisposableEffectScope

class ComposeLambdaWrapper5 : Function1<Any?, Any?> {
    private val kind: Int
    private val state: MutableState<*>
    private val firstArg: Any
    private val secondArg: Any

    // Constructor kind 0: (LifecycleOwner, Card, MutableState)
    constructor(lifecycleOwner: LifecycleOwner, card: Card, state: MutableState<*>) {
        this.kind = 0
        this.firstArg = lifecycleOwner
        this.secondArg = card
        this.state = state
    }

    // Constructor kind 1: (MutableState, CountrySelectorType, CountryPickerViewModel)
    constructor(state: MutableState<*>, countrySelectorType: CountrySelectorType, viewModel: CountryPickerViewModel) {
        this.kind = 1
        this.state = state
        this.firstArg = countrySelectorType
        this.secondArg = viewModel
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // For kind 0, p1 must be a DisposableEffectScope, and the result of ContentCardKt.b is
            // returned unchanged.
            0 -> ContentCardKt.b(
                this.firstArg as LifecycleOwner,
                this.secondArg as Card,
                this.state,
                p1 as DisposableEffectScope
            )
            else -> {
                // Any kind other than 0 takes this branch. A wrong argument type makes the casts
                // throw ClassCastException.
                val parkingType = this.firstArg as CountrySelectorType
                val viewModel = this.secondArg as CountryPickerViewModel
                val scope = p1 as LazyColumnScope
                // Countries are read from the state when the callback runs, so the state value
                // must be a CountrySelectorViewState. An empty list adds zero items.
                val countries = (this.state.value as CountrySelectorViewState).countries
                val itemCount = countries.size
                val countryListItemAccessor = ListItemAccessor(countries)
                val itemContent = CountryListItemContent(countries, parkingType, viewModel, this.state)
                // Adds itemCount items. Each item's content comes from itemContent, wrapped in a
                // ComposableLambdaImpl with tracking enabled.
                scope.items(itemCount, null, countryListItemAccessor, ComposableLambdaImpl(2039820996, true, itemContent))
                Unit
            }
        }
    }
}
