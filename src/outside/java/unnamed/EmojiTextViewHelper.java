/*
 * Adds or removes emoji support on a TextView by managing its input filters and its transformation
 * method. The outer helper always holds an EmojiEnabledHelper. That helper consults
 * androidx.emoji2.text.d.d() before delegating to an EmojiTextHelper, and when the check returns
 * false it leaves the view alone. EmojiTextHelper keeps an enabled flag and a single EmojiFilter
 * instance. Its setEnabledUnsafe stores the flag and then rewrites both the view's transformation
 * and its filter array to match it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class EmojiTextViewHelper {
    public final EmojiHelperBase helper;

    /**
     * Every method here throws, because throw null raises a NullPointerException, so only the
     * overriding subclasses do real work.
     */
    public static class EmojiHelperBase {
        @NonNull
        public InputFilter[] addEmojiFilters(@NonNull InputFilter[] inputFilters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }

        public void setEnabledUnsafe(boolean z) {
            throw null;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public static final class EmojiEnabledHelper extends EmojiHelperBase {
        public final EmojiTextHelper helper;

        public EmojiEnabledHelper(TextView textView) {
            this.helper = new EmojiTextHelper(textView);
        }

        @Override
        @NonNull
        public final InputFilter[] addEmojiFilters(@NonNull InputFilter[] inputFilters) {
            // When the check returns false, the caller's array comes back as given.
            return !androidx.emoji2.text.d.d() ? inputFilters : this.helper.addEmojiFilters(inputFilters);
        }

        @Override
        public final boolean isEnabled() {
            // Reads the field directly, so it also reports a value stored by setEnabledUnsafe
            // while the check was false.
            return this.helper.enabled;
        }

        @Override
        public final void setEnabled(boolean z) {
            if (androidx.emoji2.text.d.d()) {
                this.helper.setEnabled(z);
            }
        }

        @Override
        public final void setEnabledUnsafe(boolean z) {
            // With the check false, only the flag is stored and the TextView's filters and
            // transformation are not touched.
            if (!androidx.emoji2.text.d.d()) {
                this.helper.enabled = z;
            } else {
                this.helper.setEnabledUnsafe(z);
            }
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return !androidx.emoji2.text.d.d() ? transformationMethod : this.helper.wrapTransformationMethod(transformationMethod);
        }
    }

    public static final class EmojiTextHelper extends EmojiHelperBase {
        /**
         * Starts true; addEmojiFilters and wrapTransformationMethod both read it to decide between
         * adding and removing.
         */
        public boolean enabled;
        /**
         * Created once per helper; the enabled branch of addEmojiFilters finds it by reference, so
         * reusing this instance prevents duplicates.
         */
        public final EmojiFilter emojiFilter;
        public final TextView textView;

        public EmojiTextHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiFilter(textView);
        }

        @Override
        @NonNull
        public final InputFilter[] addEmojiFilters(@NonNull InputFilter[] inputFilters) {
            // Disabled: removes every EmojiFilter, including instances this helper did not create,
            // by first recording their indices.
            if (!this.enabled) {
                SparseArray emojiFilterPositions = new SparseArray(1);
                for (int i = 0; i < inputFilters.length; i++) {
                    InputFilter inputFilter = inputFilters[i];
                    if (inputFilter instanceof EmojiFilter) {
                        emojiFilterPositions.put(i, inputFilter);
                    }
                }
                // Returns the original array itself when nothing needs removing, so no copy is
                // made.
                if (emojiFilterPositions.size() == 0) {
                    return inputFilters;
                }
                int length = inputFilters.length;
                // Example: filters [A, E, B] with an EmojiFilter at index 1 give a new array of
                // length 2 holding [A, B].
                InputFilter[] remainingFilters = new InputFilter[(inputFilters.length - emojiFilterPositions.size())];
                int next = 0;
                for (int i = 0; i < length; i++) {
                    if (emojiFilterPositions.indexOfKey(i) < 0) {
                        remainingFilters[next] = inputFilters[i];
                        next++;
                    }
                }
                return remainingFilters;
            }
            int length = inputFilters.length;
            int i = 0;
            // Enabled: if this helper's own filter is already present by reference, the array is
            // returned unchanged. Otherwise a copy one longer is returned with the filter last,
            // for example [A, B] becomes [A, B, filter]; an empty array becomes [filter].
            while (true) {
                EmojiFilter filter = this.emojiFilter;
                if (i >= length) {
                    InputFilter[] extendedFilters = new InputFilter[(inputFilters.length + 1)];
                    System.arraycopy(inputFilters, 0, extendedFilters, 0, length);
                    extendedFilters[length] = filter;
                    return extendedFilters;
                } else if (inputFilters[i] == filter) {
                    return inputFilters;
                } else {
                    i++;
                }
            }
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final void setEnabled(boolean z) {
            // Only a true argument acts, by rewrapping the current transformation; false does
            // nothing, and the enabled field is not changed here.
            if (z) {
                TextView view = this.textView;
                view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
            }
        }

        @Override
        public final void setEnabledUnsafe(boolean z) {
            // The flag is set first because both wrapTransformationMethod and addEmojiFilters read
            // it.
            this.enabled = z;
            TextView view = this.textView;
            view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
            view.setFilters(addEmojiFilters(view.getFilters()));
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (!this.enabled) {
                // Disabled: removes one wrapper layer by returning its original, otherwise passes
                // the method through.
                return transformationMethod instanceof EmojiTransformationWrapper ? ((EmojiTransformationWrapper) transformationMethod).original : transformationMethod;
            }
            // An already wrapped method is returned as is, so it is never wrapped twice.
            if (transformationMethod instanceof EmojiTransformationWrapper) {
                return transformationMethod;
            }
            // Password transformations are left unwrapped even when enabled.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            // A null transformation also gets wrapped, since instanceof is false for null.
            return new EmojiTransformationWrapper(transformationMethod);
        }
    }

    public EmojiTextViewHelper(@NonNull TextView textView) {
        this.helper = new EmojiEnabledHelper(textView);
    }
}
