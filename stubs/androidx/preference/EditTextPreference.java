// Stand-in for androidx.preference (EditTextPreference): a text value; a click opens a dialog with
// an EditText to change it.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextPreference extends Preference {
    private String mText;

    public EditTextPreference(Context context) {
        this(context, null);
    }

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
        persistString(text);
        notifyChanged();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setText(getPersistedString((String) defaultValue));
    }

    /**
     * The dialog here is a plain AlertDialog, not the DialogFragment the library shows, so it is
     * not restored when the activity is recreated.
     */
    @Override
    protected void onClick() {
        EditText editText = new EditText(getContext());
        editText.setText(mText);
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String value = editText.getText().toString();
                    if (callChangeListener(value)) setText(value);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
