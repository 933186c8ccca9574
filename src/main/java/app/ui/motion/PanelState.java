/*
 * Four panel phases: two resting states and the two transitional states that move between them.
 */
package app.ui.motion;

public enum PanelState {
    Open,
    Close,
    Opening,
    Closing
}
