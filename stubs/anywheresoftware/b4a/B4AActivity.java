/*
 * Stand-in for the Basic4Android runtime's B4AActivity: the type that marks the app's activities.
 */
package anywheresoftware.b4a;

public interface B4AActivity {
}
