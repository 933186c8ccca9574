// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), not served here: only the members AmanVPN calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    private static final SVGAParser shareParser = new SVGAParser(null);
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Would get the movie's audio files; the sound tracks are not read here, so it is never called. */
    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return shareParser;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Reads assets/name and answers on the main thread: onComplete with the movie, or onError. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        SVGAVideoEntity entity = null;
        try (InputStream in = context.getAssets().open(name)) {
            entity = new SVGAVideoEntity(in);
        } catch (Exception e) {
            Log.e("SVGAParser", "decodeFromAssets " + name + " failed", e);
        }
        SVGAVideoEntity result = entity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) callback.onComplete(result);
            else callback.onError();
        });
    }
}
