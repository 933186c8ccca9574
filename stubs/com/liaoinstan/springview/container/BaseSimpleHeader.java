// Stand-in for SpringView (com.liaoinstan.springview), not served here: only the members AmanVPN calls.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

/** A header that chooses how SpringView moves (type) and how stiffly it follows the finger (movePara). */
public abstract class BaseSimpleHeader extends BaseHeader {
    private SpringView.Type type;
    private float movePara = 2.0f;

    public void setType(SpringView.Type type) {
        this.type = type;
    }

    public SpringView.Type getType() {
        return type;
    }

    public void setMovePara(float movePara) {
        this.movePara = movePara;
    }

    public float getMovePara() {
        return movePara;
    }
}
