// Piece of unnamed/ActionCallbackAdapter.java (same directory); not compiled. The class in src/main holds its Action1
// role (the permit presenter's bus error, PermitFragment.onResume); its ThrowingConsumer
// role WAITS FOR ActionFunction (the tree's unnamed/ActionFunction is
// another class under that name: the charging wheel page's no-argument back action, written from its callers), its com.mapbox.bindgen.Expected.Action role for Expected.Action and
// the Compose extension's SourceState (the Maps SDK on the classpath has neither). Nothing in the tree constructs the
// class for those roles.
package unnamed;

// imports
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.compose.style.sources.SourceState;

// class header: "implements ThrowingConsumer, Action1, Expected.Action"; the class comment said: "Wraps one handler to
// serve three callback interfaces; each method casts the handler to its own type."

// member, before call
    @Override
    public final void accept(Object value) {
        ((ActionFunction) this.handler).invoke(value);
        return;
    }

// member, after call
    @Override
    public final void run(Object message) {
        SourceState.b(((SourceState) this.handler), ((String) message));
        return;
    }
