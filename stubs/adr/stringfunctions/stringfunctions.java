/*
 * Stand-in for the StringFunctions library (adr.stringfunctions): the one function that the app
 * calls, the length of a text.
 */
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** The number of characters in text. */
	public int _vvv7(String text) {
		return text.length();
	}
}
