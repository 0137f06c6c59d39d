/*
 * Attaches an emoji text watcher to an EditText and points it at one shared editable factory,
 * which is created lazily on first use.
 */
package unnamed;

import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * Installs emoji support on an {@link EditText}.
 */
public final class EditTextEmojiSupport {
  public final EmojiHelperImpl helper;

  public EditTextEmojiSupport(@NonNull EditText editText) {
    // All the wiring happens in the constructor, so creating this object changes the EditText at
    // once.
    helper = new EmojiHelperImpl(editText);
  }

  public static class EditTextHelperBase { }

  public static final class EmojiHelperImpl extends EditTextHelperBase {
    @NonNull
    public final EditText editText;
    @NonNull
    public final EmojiInputWatcher textWatcher;

    /**
     * Adds a text watcher to the EditText and sets the shared editable factory on it.
     *
     * @param editText EditText instance
     */
    public EmojiHelperImpl(@NonNull EditText editText) {
      this.editText = editText;
      textWatcher = new EmojiInputWatcher(editText);
      editText.addTextChangedListener(textWatcher);
      if (EmojiAwareEditableFactory.instance == null) {
        synchronized (EmojiAwareEditableFactory.LOCK) {
          // Checked again inside LOCK so that constructors racing past the first check create only
          // one factory.
          if (EmojiAwareEditableFactory.instance == null) {
            EmojiAwareEditableFactory factory = new EmojiAwareEditableFactory();
            try {
              // Looks up the ChangeWatcher class without initializing it; if the lookup throws,
              // changeWatcherClass keeps its old value and the factory is still installed.
              EmojiAwareEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                  EmojiAwareEditableFactory.class.getClassLoader());
            } catch (Throwable t) {
              // ignore
            }
            EmojiAwareEditableFactory.instance = factory;
          }
        }
      }
      editText.setEditableFactory(EmojiAwareEditableFactory.instance);
    }
  }
}
