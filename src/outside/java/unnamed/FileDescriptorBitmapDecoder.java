/*
 * Decoder for ParcelFileDescriptor sources that delegates the decoding to the stored object of
 * type a. handles() decides whether a descriptor may be decoded on the current device. decode()
 * then passes the descriptor and the requested size on.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;

public final class FileDescriptorBitmapDecoder implements DataDecoder {
    public final com.bumptech.glide.load.resource.bitmap.a downsampler;

    public FileDescriptorBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a downsampler) {
        this.downsampler = downsampler;
    }

    @Override // unnamed.DataDecoder
    public final boolean handles(@NonNull Object obj, @NonNull DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        String manufacturer = Build.MANUFACTURER;
        // Returns false under Robolectric. On HUAWEI or HONOR devices it accepts only descriptors
        // of at most 536870912 bytes. Example: a 600,000,000-byte file on a HONOR device returns
        // false, while the same file on another maker's device returns true.
        return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer) || parcelFileDescriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override // unnamed.DataDecoder
    public final TaskCallback decode(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        com.bumptech.glide.load.resource.bitmap.a downsampler = this.downsampler;
        ArrayList arrayList = downsampler.d;
        // The requested width i and height i2 and the options are passed through unchanged.
        return downsampler.a(new com.bumptech.glide.load.resource.bitmap.b.c(parcelFileDescriptor, arrayList, downsampler.c), i, i2, options,
                com.bumptech.glide.load.resource.bitmap.a.k);
    }
}
