/*
 * Draws the launcher screen into a bitmap and saves it as a PNG. There are no assertions, so it
 * fails only if setup or writing the file throws. NATIVE graphics mode makes Robolectric draw real
 * pixels; in its default mode the canvas draws nothing.
 */
package welvirex.designs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs MainActivity, the launcher, under Robolectric and saves its window as
 * target/screenshots/MainActivity.png. Run it with mvn -q test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        View window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // setup() has already laid out the decor view, so its size is the emulated screen. A zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/MainActivity.png");
        // FileOutputStream does not create missing folders, so the folder is made first. The
        // result is ignored because the folder may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
