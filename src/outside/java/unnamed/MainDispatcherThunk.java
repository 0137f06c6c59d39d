/*
 * Zero-argument action with two unrelated modes, fixed by which constructor was used. Kind 0 runs
 * an add-employee click callback and then hides the software keyboard if one was given. Kind 1
 * asks a MainDispatcherFactory for a dispatcher built from a list of factories. It returns that
 * dispatcher unless its immediate form is a MissingDispatcherMarker; in that case it throws an
 * IllegalStateException saying that Dispatchers.Main was used with neither a platform nor a test
 * dispatcher set.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.AddEmployeeActions;

public final class MainDispatcherThunk implements Function0 {


    public final int kind;
    public final Object first;
    public final Object second;

    public MainDispatcherThunk(AddEmployeeActions addEmployeeActions, SoftwareKeyboard softwareKeyboard) {
        this.kind = 0;
        this.first = addEmployeeActions;
        this.second = softwareKeyboard;
    }

    /**
     * Only the factory and the list are stored; the TestMainDispatcherFactory argument is not
     * kept.
     */
    public MainDispatcherThunk(MainDispatcherFactory factory, ArrayList allFactories, TestMainDispatcherFactory testFactory) {
        this.kind = 1;
        this.first = factory;
        this.second = allFactories;
    }

    @Override
    public final Object invoke() {

        int i = this.kind;
        Object second = this.second;
        Object first = this.first;

        switch (i) {

            case 0:

                AddEmployeeActions addEmployeeActions = (AddEmployeeActions) first;
                SoftwareKeyboard softwareKeyboard = (SoftwareKeyboard) second;

                Function0<Unit> function = addEmployeeActions.addEmployeeClick;
                function.invoke();

                // The keyboard may be null, in which case only the click callback runs.
                if (softwareKeyboard != null)
                    softwareKeyboard.hide();

                return Unit.INSTANCE;

            default:

                MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) first;
                ArrayList allFactories = (ArrayList) second;

                kotlinx.coroutines.MainCoroutineDispatcher resultDispatcher;
                try {
                    // Any failure while creating the dispatcher is wrapped as the cause of the
                    // same IllegalStateException that is thrown further down.
                    resultDispatcher = mainDispatcherFactory.createDispatcher(allFactories);
                } catch (Throwable cause) {
                    throw new IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", cause);
                }

                // A dispatcher whose immediate form is a MissingDispatcherMarker counts as absent.
                // Every other dispatcher is returned unchanged.
                if (!(resultDispatcher.getImmediate() instanceof MissingDispatcherMarker)) {
                    return resultDispatcher;
                }

                Object result;

                try {
                    Result.Companion companion = Result.Companion;

                    // Any Throwable from dispatching a no-op runnable is caught and stored in a
                    // Result instead of propagating.
                    resultDispatcher.dispatch(resultDispatcher, new EmptyRunnable());

                    result = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable e) {
                    Result.Companion companion2 = Result.Companion;
                    result = Result.constructor_impl(ResultKt.createFailure(e));
                }

                // If the dispatch succeeded, the cause is null. The exception below is thrown
                // either way, with or without a cause.
                Throwable cause = Result.exceptionOrNull_impl(result);

                throw new IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", cause);
        }
    }
}
