/*
 * Stand-in for the Basic4Android runtime's EditTextWrapper.
 */
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends ViewWrapper<EditText> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
