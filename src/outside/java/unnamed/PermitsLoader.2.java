// Piece of unnamed/PermitsLoader.java (same directory); not compiled. The class in src/main holds its Func1 role
// (loading the permits after the permit configuration in PermitFragment.onResume); its
// consumer role WAITS FOR PermitCallback (declared nowhere; nothing in the tree constructs the class for that role).
package unnamed;

// class header: "implements ThrowingConsumer, Func1"; the class comment said: "Serves as both a consumer that forwards
// to a PermitCallback and an Rx function that loads permits."

// member, before call
    @Override
    public void accept(Object object) {
        ((PermitCallback)this.source).invoke(object);
    }
