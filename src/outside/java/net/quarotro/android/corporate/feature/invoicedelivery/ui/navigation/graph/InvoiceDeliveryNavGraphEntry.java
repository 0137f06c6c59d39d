/*
 * Supplies the content for the invoice delivery destination in a navigation graph. On each
 * composition it gets the invoice delivery view model from the current ViewModelStoreOwner,
 * collects its state flow as Compose state, and draws the invoice delivery sheet from that state.
 * A one-off event carried in the state goes to handleSingleEvent together with a handler. That
 * handler is cached in the composer and rebuilt only when one of the three constructor values
 * changes. The five text field models are read from view model properties. A callbacks object
 * holding the view model and the navigation events value is passed to the sheet for user actions.
 */
package net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.screen.CorporateInvoiceDeliveryScreenKt;
import net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.CorporateInvoiceDeliveryViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.ArgumentValidator;
import unnamed.BrazeThunk;
import androidx.compose.runtime.State;
import unnamed.CorporateInvoiceDeliveryScreenState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.SingleEvent;
import unnamed.TextFieldState3;
import unnamed.UriPatternRouteFactory;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;

public final class InvoiceDeliveryNavGraphEntry implements Function4 {
    /**
     * These captured values both key the cached event handler and are stored inside it, so a
     * different instance of any of them forces a new handler.
     */
    public final Function3 $contentRenderer;
    public final UriPatternRouteFactory $dispatcher;
    public final BrazeThunk $navigationEvents;

    public InvoiceDeliveryNavGraphEntry(BrazeThunk brazeThunk, UriPatternRouteFactory uriPatternRouteFactory, Function3 function3) {
        this.$navigationEvents = brazeThunk;
        this.$dispatcher = uriPatternRouteFactory;
        this.$contentRenderer = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The animated scope and back stack entry are used only in this argument check; the
        // content itself does not depend on them.
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        ViewModelStoreOwner viewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // With no owner there is no store to scope the view model to, so composition stops with an
        // IllegalStateException.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(viewModelStoreOwner, composer);
        // When the owner provides default creation extras, as a navigation back stack entry does,
        // they are passed to the factory; otherwise empty extras are used.
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CorporateInvoiceDeliveryViewModel.class);
        // The key is null, so the view model is looked up by class within the owner's store, and
        // repeated compositions under the same owner receive the same instance.
        final CorporateInvoiceDeliveryViewModel corporateInvoiceDeliveryViewModel = (CorporateInvoiceDeliveryViewModel) unnamed.ComposeCalls.viewModel(viewModelClass, viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        // Collection follows the lifecycle, and each new value emitted by the state flow updates
        // this State, which recomposes the readers below.
        State screenState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateInvoiceDeliveryViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        SingleEvent singleEvent = ((CorporateInvoiceDeliveryScreenState) screenState.getValue()).event;
        // The non-short-circuit | makes all three changed() calls run every time. Each call reads
        // its own slot, so skipping any of them would shift the slots that follow.
        boolean changed = composer.changed(this.$navigationEvents) | composer.changed(this.$dispatcher) | composer.changed(this.$contentRenderer);
        Object eventHandler = composer.rememberedValue();
        if (changed || eventHandler == Composer.Companion.getEmpty()) {
            // The handler captures the three constructor values, so it is rebuilt whenever any of
            // them changes and never acts on stale ones.
            eventHandler = new CorporateInvoiceDeliveryNavGraphKt$invoiceDeliveryNavGraph$1$1$1(this.$navigationEvents, this.$dispatcher, this.$contentRenderer, null);
            composer.updateRememberedValue(eventHandler);
        }
        // Passes the current event and the cached handler to handleSingleEvent; the event comes
        // from the same state that feeds the sheet below.
        EventKt.handleSingleEvent(singleEvent, null, (Function2) eventHandler, composer, 8, 1);
        // Each text field model is read through a property reference's get(), so the current
        // property value is passed on every composition. The callbacks object is created anew each
        // time, holding the view model and the navigation events value.
        CorporateInvoiceDeliveryScreenKt.InvoiceDeliverySheet((CorporateInvoiceDeliveryScreenState) screenState.getValue(),
                (TextFieldState3) new CorporateInvoiceDeliveryNavGraphKt$invoiceDeliveryNavGraph$1$2(corporateInvoiceDeliveryViewModel, CorporateInvoiceDeliveryViewModel.class, "sdiCodeTextField", "getSdiCodeTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0).get(),
                (TextFieldState3) new CorporateInvoiceDeliveryNavGraphKt$invoiceDeliveryNavGraph$1$3(corporateInvoiceDeliveryViewModel, CorporateInvoiceDeliveryViewModel.class, "pecEmailTextField", "getPecEmailTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0).get(),
                (TextFieldState3) new CorporateInvoiceDeliveryNavGraphKt$invoiceDeliveryNavGraph$1$4(corporateInvoiceDeliveryViewModel, CorporateInvoiceDeliveryViewModel.class, "streetTextField", "getStreetTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0).get(),
                (TextFieldState3) new CorporateInvoiceDeliveryNavGraphKt$invoiceDeliveryNavGraph$1$5(corporateInvoiceDeliveryViewModel, CorporateInvoiceDeliveryViewModel.class, "postalCodeTextField", "getPostalCodeTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0).get(),
                (TextFieldState3) new CorporateInvoiceDeliveryNavGraphKt$invoiceDeliveryNavGraph$1$6(corporateInvoiceDeliveryViewModel, CorporateInvoiceDeliveryViewModel.class, "cityTextField", "getCityTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0).get(),
                new InvoiceDeliveryCallbacks(corporateInvoiceDeliveryViewModel, this.$navigationEvents), ((CorporateInvoiceDeliveryScreenState) screenState.getValue()).sheetState, composer, 16777224);
        return Unit.INSTANCE;
    }
}
