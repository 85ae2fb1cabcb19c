/*
 * Stand-in for the Basic4Android runtime's ActivityWrapper. LoadLayout reads the layout file
 * <name>.layout from the assets: one view a line, "Type<TAB>name<TAB>text", with a background
 * colour (#AARRGGBB) as a fourth field where one is given. Each view goes into the activity's
 * BALayout, is bound to the activity's field _<name> and raises the subs that exist; then
 * designerscripts.LS_<name> places the views.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
	}

	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
	}

	public void Finish() {
		ba.activity.finish();
	}

	/**
	 * Returns nothing, unlike B4A's LoadLayout, which returns the layout's LayoutValues.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(layoutFile + ".layout"), "UTF-8"));
		for (String line; (line = reader.readLine()) != null;) {
			String[] fields = line.split("\t");
			if (fields.length < 2)
				continue;
			final String name = fields[1];
			View view;
			if (fields[0].equals("Spinner"))
				view = SpinnerWrapper.create(ba, name + "_itemclick");
			else if (fields[0].equals("Button"))
				view = new Button(ba.context);
			else if (fields[0].equals("EditText"))
				view = new EditText(ba.context);
			else
				view = new TextView(ba.context);
			if (view instanceof TextView) {
				((TextView) view).setText(fields.length > 2 ? fields[2] : "");
				view.setPadding(0, 0, 0, 0);
			}
			if (fields.length > 3)
				view.setBackgroundColor(Color.parseColor(fields[3]));
			view.setTag(name);
			view.setId(++ViewWrapper.lastId);
			ba.vg.addView(view, new BALayout.LayoutParams());
			final BA events = ba;
			if (ba.subExists(name + "_click"))
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						events.raiseEvent(v, name + "_click");
					}
				});
			if (ba.subExists(name + "_longclick"))
				view.setOnLongClickListener(new View.OnLongClickListener() {
					public boolean onLongClick(View v) {
						events.raiseEvent(v, name + "_longclick");
						return true;
					}
				});
			Object wrapper = null;
			try {
				wrapper = ba.activity.getClass().getField("_" + name).get(ba.activity);
			} catch (NoSuchFieldException e) {
			}
			ViewWrapper<?> vw = wrapper instanceof ViewWrapper ? (ViewWrapper<?>) wrapper : new ViewWrapper<View>();
			vw.setObject(view);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw));
		}
		reader.close();
		// Only LS_general runs here; B4A also picks the layout variant nearest the screen and runs
		// that variant's script.
		Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + layoutFile)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, ba.vg.getWidth(), ba.vg.getHeight(), BALayout.getDeviceScale());
	}
}
