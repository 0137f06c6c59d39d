/*
 * Resolves a font request whose URI uses the systemfont scheme. The authority names a system
 * family, which becomes a Typeface and then a Font, and the Font is rebuilt when the request
 * carries variation settings. Any other scheme, an unknown family, no matching Font or a failed
 * rebuild gives null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontLoader extends FontProviderBase {
    @Override
    public final Font loadFont(FontRequest2 request) {
        String str;
        if (Objects.equals(request.uri.getScheme(), "systemfont")) {
            str = request.uri.getAuthority();
        } else {
            str = null;
        }
        if (str != null) {
            Typeface create = Typeface.create(str, 0);
            Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
            // An unknown family name falls back to the default typeface; treat that as not found.
            if (create != null && create.equals(create2)) {
                create = null;
            }
            if (create != null) {
                Font findFont = TypefaceFonts.findFont(create);
                if (findFont != null) {
                    String str2 = request.variationSettings;
                    // Null or empty settings return the found font as it is.
                    if (TextUtils.isEmpty(str2)) {
                        return findFont;
                    }
                    try {
                        return new Font.Builder(findFont).setFontVariationSettings(str2).build();
                    } catch (IOException unused) {
                    }
                }
            }
        }
        return null;
    }
}
