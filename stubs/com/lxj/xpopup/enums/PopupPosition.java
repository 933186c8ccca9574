// Stand-in for XPopup (com.github.li-xiaojun:XPopup), not served here: its popup positions.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
