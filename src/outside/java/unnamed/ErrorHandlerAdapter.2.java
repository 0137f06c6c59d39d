// Piece of unnamed/ErrorHandlerAdapter.java (same directory); not compiled. Moved verbatim in session 9 wave 20 so that
// the class's Action1 role (the permit presenter's error handler in PermitFragment.onResume) can land: its Func1 role
// WAITS FOR a Func1 call(Object) beside Action1's (ResultMapper4 is in the build since wave 38; one Java
// class cannot have both; the role needs a class or a name of its own when it comes back). Nothing in the tree
// constructs the class for that role yet.
package unnamed;

// imports
import rx.Observable;
import rx.functions.Func1;

// class header: "implements Action1, Func1"; the comment of call said: "Requires delegate to be a PermitPresenter, while
// callFunction requires a ResultMapper4; otherwise the cast throws ClassCastException."

// member, after call
    public Object callFunction(Object value) {
        return (Observable)((ResultMapper4)this.delegate).invoke(value);
    }
