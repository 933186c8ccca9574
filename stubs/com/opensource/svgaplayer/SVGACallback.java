// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), not served here: only the members AmanVPN calls.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
