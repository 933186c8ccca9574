package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obneria.castarvpn.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import testsupport.AppTestCase;

/**
 * The README's start: the backend stand-in on localhost, the manifest's launcher activity under AQApplication, the
 * first-run agreement answered "Agree", then each activity the app starts, until the main screen is in front; prints
 * the start screen and the screen in front with their visible text and saves the last as start-screen.png in the build
 * directory.
 * Not part of `mvn test` (no surefire name pattern matches); run it with
 * `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + server.getBaseUrl());
        System.out.println("application: " + app.getClass().getName());
        // The launcher intent comes from the manifest, so the run starts the same activity a
        // launcher would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launcher.getComponent().getClassName());
        Activity front = launch(launcher);
        Dialog agreement = ShadowDialog.getLatestDialog();
        print(front);
        System.out.println("-> tap \"" + ((TextView) agreement.findViewById(R.id.secondButton)).getText() + "\"");
        agreement.findViewById(R.id.secondButton).performClick();
        // Each pending started activity is followed in turn until none is left; front ends as the
        // last one started.
        for (Activity next; (next = startNextActivity()) != null; front = next) {
            System.out.println("-> started " + next.getClass().getName());
            settle(next);
        }
        System.out.println("in front: " + front.getClass().getName());
        print(front);
        System.out.println("screenshot: " + screenshot(front));
    }

    private Activity launch(Intent intent) throws Exception {
        // NEW_TASK is required because the intent is started from the application context, not
        // from an activity.
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity activity = startNextActivity();
        settle(activity);
        return activity;
    }

    /** Runs the app's clock until the screen's text stays the same for 1.5 s of real time (network answers arrive
     *  on other threads). */
    private void settle(Activity activity) throws InterruptedException {
        // The loop stops after 30 unchanged reads in a row (30 × 50 ms of real sleep = 1.5 s) or
        // after 300 rounds. Each round advances the app's clock by 100 ms, so 300 rounds is at
        // most 30 s of app time and about 15 s of real time.
        String last = "";
        for (int same = 0, i = 0; same < 30 && i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives threads outside the main looper time to deliver their answers.
            Thread.sleep(50);
            String now = texts(activity);
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        System.out.print(texts(activity));
    }

    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), "   ", out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                // The first child of the dialog's content view names the popup class that is
                // printed.
                View popup = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
                out.append("   dialog in front: ").append(popup.getClass().getSimpleName()).append('\n');
                collect(dialog.getWindow().getDecorView(), "     ", out);
            }
        }
        return out.toString();
    }

    private static void collect(View view, String indent, StringBuilder out) {
        // Only texts that are shown and not empty are printed. Every line of a multi-line text
        // keeps the indent.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(((TextView) view).getText().toString().replace("\n", "\n" + indent)).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }

    /** Draws the activity's window and the dialogs over it into a PNG in the build directory (beside test-classes). */
    private static File screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The window must already be laid out, because createBitmap throws on a width or height of
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View d = dialog.getWindow().getDecorView();
                canvas.save();
                // Each dialog is drawn centred over the window.
                canvas.translate((decor.getWidth() - d.getWidth()) / 2f, (decor.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
            }
        }
        File classFile = new File(ClassLoader.getSystemResource("start/StartApp.class").toURI());
        // The class file sits in test-classes/start/. Its parents are start, then test-classes,
        // then the build directory, which is where the PNG goes.
        File file = new File(classFile.getParentFile().getParentFile().getParentFile(), "start-screen.png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return file;
    }
}
