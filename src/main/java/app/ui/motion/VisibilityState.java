/*
 * Show and Dismiss are settled states, while Showing and Dismissing mark the transitions toward
 * them.
 */
package app.ui.motion;

public enum VisibilityState {
    Show, Showing, Dismiss, Dismissing
}
