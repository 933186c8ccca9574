// Stand-in for XPopup (com.github.li-xiaojun:XPopup), not served here: only the members AmanVPN calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
