/*
 * Runs as one Robolectric test that launches SplashActivity and then keeps current pointed at
 * whichever activity the last one started. settle is the loop between steps: it picks up a newly
 * started activity and builds it. find and tapText look in a showing dialog first, through root.
 * screen renders the final state, and start writes that bitmap to the PNG file.
 */
package com.jalmelor.gpstracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jalmelor.gpstracker.view.views.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone would (README: mvn test -Dtest=StartApp): the launcher activity of
 * the manifest with SEND_SMS granted, following every activity it starts, against the replacement
 * server. -Dsteps="..." then acts as a person: "type ID TEXT", "click ID", "tap TEXT", "wait S",
 * separated by ';'. The screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The activity that steps act on; only settle replaces it once start is running.
     */
    private Activity current;

    @Test
    public void start() throws Exception {
        // The server is started here directly, since this class installs no AppDriver rule.
        AppDriver.startServer();
        // setup carries the splash through create, start and resume, and the first settle gives it
        // three seconds.
        current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(3);
        // An absent steps property splits into one empty step, which falls to default and only
        // settles for a second.
        for (String step : System.getProperty("steps", "").split(";")) {
            // Limit 3 keeps spaces inside the text of a type step, so "type ID a b" types "a b".
            String[] words = step.trim().split(" ", 3);
            switch (words[0]) {
                case "type":
                    ((TextView) find(words[1])).setText(words[2]);
                    break;
                case "click":
                    find(words[1]).performClick();
                    break;
                case "tap":
                    // The last two words are joined back with a space, so a tap on text with
                    // spaces still matches, while "tap OK" looks for "OK".
                    AppDriver.tapText(root(), words[1] + (words.length > 2 ? " " + words[2] : ""));
                    break;
                case "wait":
                    // A non-numeric seconds value makes parseInt throw and ends the run.
                    settle(Integer.parseInt(words[1]));
                    break;
                default:
                    break;
            }
            // Every step, including an unknown one, is followed by one second of settling.
            settle(1);
        }
        // The path is relative to the working directory in which the tests run.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Bitmap.compress ignores the quality argument for PNG, which is lossless.
            screen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Activity shown: " + current.getClass().getSimpleName());
        System.out.println("Screen: " + png);
    }

    /** Lets the app work for some seconds, starting the activities it asks for. */
    private void settle(int seconds) {
        // Multiplying by 1000L keeps the product in long, and the do-while runs at least one pass
        // even for 0 seconds.
        long end = System.currentTimeMillis() + seconds * 1000L;
        do {
            // The condition is always true, so this call cannot wait on any state of the app.
            AppDriver.await("nothing", () -> true);
            // Only one started intent is taken per pass; intents without a component, such as a
            // chooser or a browser view, are skipped.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    // Building with the started intent hands its extras to the new activity; the
                    // previous activity is dropped, not finished.
                    current = (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        } while (System.currentTimeMillis() < end);
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog's window takes precedence, so steps reach its views before the
        // activity's.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    private View find(String idName) {
        // An unknown name gives id 0 from getIdentifier.
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = root().findViewById(id);
        // The lookup falls back to the activity when the dialog lacks the view, and returns null
        // when neither has it.
        return view != null ? view : current.findViewById(id);
    }

    /** The activity's window with the dialog shown last drawn over it where its window lies. */
    private Bitmap screen() {
        View activity = current.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size and is filled white first, so
        // transparent areas do not come out transparent.
        Bitmap bitmap = Bitmap.createBitmap(activity.getWidth(), activity.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        activity.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Black at alpha 0x66 dims the activity under the dialog.
            canvas.drawColor(0x66000000);
            // The dialog is centred, with the vertical offset clamped at 0 when it is taller than
            // the screen; for example, a 1080x1920 screen and a 900x600 dialog give an offset of
            // (90, 660).
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, Math.max(0, bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }
}
