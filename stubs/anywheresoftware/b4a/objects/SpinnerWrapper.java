/*
 * Stand-in for the Basic4Android runtime's SpinnerWrapper: a drop-down list of texts whose pick
 * raises <name>_itemclick(position, value).
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private Adapter adapter() {
		return (Adapter) getObject().getAdapter();
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public void Clear() {
		adapter().clear();
	}

	public void setTextSize(float size) {
		adapter().textSize = size;
		adapter().notifyDataSetChanged();
	}

	static class Adapter extends ArrayAdapter<String> {
		float textSize = 16;

		Adapter(Context context) {
			super(context, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return sized(super.getView(position, convertView, parent));
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return sized(super.getDropDownView(position, convertView, parent));
		}

		private View sized(View view) {
			((TextView) view).setTextSize(textSize);
			return view;
		}
	}

	static Spinner create(final BA ba, final String event) {
		Spinner spinner = new Spinner(ba.context, Spinner.MODE_DROPDOWN);
		spinner.setAdapter(new Adapter(ba.context));
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			boolean shown;

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The first item that a filled spinner shows is no pick of the user's.
				if (shown || position != 0)
					ba.raiseEvent(parent, event, position, parent.getItemAtPosition(position));
				shown = true;
			}

			public void onNothingSelected(AdapterView<?> parent) {
				shown = false;
			}
		});
		return spinner;
	}
}
