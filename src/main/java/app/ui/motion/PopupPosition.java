package app.ui.motion;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
