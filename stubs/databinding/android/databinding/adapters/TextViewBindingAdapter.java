// Stand-in for the android.databinding runtime (com.android.databinding:adapters), which is not
// served in a version that fits this app's generated binding code.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * The android:text binding adapter.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs from the shown one, so a rebind does not move the cursor
     * or relayout for nothing; null counts as equal to an empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
