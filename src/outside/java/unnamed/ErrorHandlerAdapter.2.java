// Piece of unnamed/ErrorHandlerAdapter.java (same directory); not compiled. The class in src/main holds its Action1
// role (the permit presenter's error handler in PermitFragment.onResume); its Func1 role
// WAITS FOR a Func1 call(Object) beside Action1's (ResultMapper4 is in src/main; one Java
// class cannot have both; the role needs a class or a name of its own). Nothing in the tree
// constructs the class for that role.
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
