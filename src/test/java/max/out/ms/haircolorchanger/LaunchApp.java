/*
 * Runs MainActivity and then EditActivity under Robolectric the way a device would. launch builds
 * the launcher and passes it to show, which first idles the main looper. show then prints the view
 * tree through the recursive dump and renders the decor view into a PNG. With a photo path set,
 * answerGallery serves that file at a content address and returns it to the launcher as the
 * gallery's result. The intent the launcher starts next becomes the edit screen, and
 * MainActivityTest reuses answerGallery for the same round trip.
 */
package max.out.ms.haircolorchanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Starts the app with Robolectric as its host: opens the launcher, prints its view tree and draws
 * it to target/launch/main.png. Given -Dphoto=<image file>, it answers the launcher's gallery
 * request with that file and does the same for the screen that opens (target/launch/edit.png).
 * Left out of the test suite; run alone with
 *   mvn -q test -Dtest=LaunchApp [-Dphoto=...]
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // setup() takes the activity through create, start and resume and attaches its window, so
        // its views have a measured size by the time show draws them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(main, "main");
        String photo = System.getProperty("photo");
        // Without -Dphoto only the launcher is shown and saved.
        if (photo == null) {
            return;
        }
        // The click only records the gallery intent on the activity's shadow; Robolectric starts
        // nothing, so the result must be fed back by hand below.
        main.findViewById(R.id.pick).performClick();
        Intent next = answerGallery(main, shadowOf(main).getNextStartedActivity(), photo);
        System.out.println("opened " + next.getComponent().getClassName() + " with path " + next.getStringExtra("path"));
        // The edit screen is built here from the returned intent, because the recorded start is
        // never carried out by Robolectric.
        show(Robolectric.buildActivity(EditActivity.class, next).setup().get(), "edit");
    }

    /**
     * Answers the launcher's gallery request with the file at a content address, as a device's
     * gallery does; returns what the launcher starts then.
     */
    static Intent answerGallery(MainActivity main, Intent request, String photo) {
        // Any content address would do; it only has to be the same one registered for the stream
        // and sent back as the result's data.
        Uri answer = Uri.parse("content://media/external/images/media/1");
        // The supplier runs when the launcher opens the address, not now, so a missing photo file
        // surfaces as a RuntimeException at that moment.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(answer, () -> {
            try {
                return new FileInputStream(photo);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        // Calls the launcher's onActivityResult as if the gallery had returned RESULT_OK with the
        // content address as its data.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().setData(answer));
        // Gives null if the launcher started nothing in answer; both callers read getComponent
        // from the result.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void show(Activity activity, String name) throws Exception {
        // Runs the tasks waiting on the main looper so layout and posted work are finished before
        // the tree is printed and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/launch/" + name + ".png");
        // Creates target/launch on the first run and does nothing when it already exists.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath() + " " + shot.getWidth() + "x" + shot.getHeight());
    }

    private static void dump(View v, String indent) {
        // Views without an id report -1 (View.NO_ID), so only positive ids are looked up by their
        // resource name.
        String id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight()
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level adds two spaces: the decor view prints flush left, its children with two
            // spaces, their children with four.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
