// Piece of unnamed/SrgbGammaTransform.java (same directory); not compiled. The class in src/main holds its Func1 role
// (the permit configuration's 404 filter in PermitFragment.onResume); its
// com.mapbox.bindgen.Expected.Transformer role WAITS FOR Expected.Transformer and Snapshotter's member c (the Maps SDK
// on the classpath has neither); nothing in the tree constructs the class for that role.
package unnamed;

// imports
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Snapshotter;

// class header: ", Expected.Transformer" after "Func1"

// member, at the end of the class
    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        return Snapshotter.c((String) obj);
    }
