// Piece of unnamed/PermitsLoader.java (same directory); not compiled. Moved verbatim in session 9 wave 20 so that the
// class's Func1 role (loading the permits after the permit configuration in PermitFragment.onResume) can land: its
// consumer role WAITS FOR PermitCallback (declared nowhere; nothing in the tree constructs the class for that role yet).
package unnamed;

// class header: "implements ThrowingConsumer, Func1"; the class comment said: "Serves as both a consumer that forwards
// to a PermitCallback and an Rx function that loads permits."

// member, before call
    @Override
    public void accept(Object object) {
        ((PermitCallback)this.source).invoke(object);
    }
