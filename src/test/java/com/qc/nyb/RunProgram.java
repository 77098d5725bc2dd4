/*
 * Starts the app's launcher screen under Robolectric on a 360×640 dp xhdpi screen, so 720×1280
 * pixels. It prints the server's address, the texts of that screen and of any dialog still
 * showing. It then draws the screen, with that dialog centred over a darkened copy, into a PNG
 * file. The launcher activity is looked up from the manifest at run time rather than named in the
 * test.
 */
package com.qc.nyb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the program in its host (README: "Start the program"): the server stand-in runs, the app's
 * host setting points at it, and the manifest's LAUNCHER activity starts; the run prints what the
 * screen shows and writes target/screenshots/program.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunProgram extends AppTest {

    @Test
    public void start() throws Exception {
        // An explicit ACTION_MAIN/LAUNCHER intent limited to this package, so the package manager
        // resolves only this app's entry activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match; if the manifest declares no launcher activity, get(0) throws
        // before anything starts.
        String name = found.get(0).activityInfo.name;
        // The same intent, now aimed at the resolved class, is handed to launch, so the activity
        // sees the extras and action a real launcher would send.
        Activity activity = launch(Class.forName(name).asSubclass(Activity.class), main.setClassName(RuntimeEnvironment.getApplication(), name));
        System.out.println("Server stand-in: " + server.url());
        System.out.println("Screen " + name + ": " + texts(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is printed and drawn; a dismissed one left in
        // ShadowDialog is ignored.
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) System.out.println("Dialog: " + texts(dialogView));

        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw, so the view must already be measured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogView != null) {
            // Black at alpha 96 of 255 dims the screen under the dialog, much as a dialog's dim
            // layer does.
            canvas.drawColor(Color.argb(96, 0, 0, 0));
            canvas.save();
            // Centres the dialog: with a 720-pixel-wide root and a 600-pixel-wide dialog, the
            // offset is (720 − 600) / 2 = 60 pixels; save and restore undo the shift afterwards.
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screenshots/program.png");
        // Creates target/screenshots relative to the working directory if it does not exist yet.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
