// Host-side runner (not a test): starts the stub catalogue server, points the app at it and
// launches the launcher activity under Robolectric, the app's host here; then saves a picture of
// the screen and prints the texts it shows. Run: mvn -q test-compile exec:exec@start [-Dport=8080]
package com.jaltatec.stub;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltatec.dispensary.DispensaryActivity;
import com.jaltatec.retrofit.NetworkCall;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * main takes an optional port argument (0 lets the server choose), runs Launch through JUnit,
 * prints failure traces and exits 0 only on success. Launch lets 6 s of looper time pass in 100 ms
 * steps, each with a 50 ms sleep for network threads, before drawing; printTexts skips hidden
 * subtrees.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        CatalogServer server = CatalogServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Catalog stub server on " + server.url());
        System.setProperty(NetworkCall.SERVER_PROPERTY, server.url());
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-mdpi", shadows = HostGeocoder.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            DispensaryActivity activity = Robolectric.buildActivity(DispensaryActivity.class).setup().get();
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-app.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println();
            System.out.println("Screen saved to target/start-app.png; texts shown:");
            printTexts(root);
        }

        private static void printTexts(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
