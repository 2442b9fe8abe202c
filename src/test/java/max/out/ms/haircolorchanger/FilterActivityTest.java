/*
 * Robolectric tests of the filter screen, each starting from a 40 by 30 photo of one color placed
 * in Helper. Done must write the filtered photo back to Helper and raise the static rotateImage
 * flag that EditActivity2 waits for. Up must leave the photo object untouched.
 */
package max.out.ms.haircolorchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    static final int PHOTO_COLOR = Color.rgb(200, 120, 40);
    Bitmap photo;
    FilterActivity activity;

    @Before
    public void open() {
        photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO_COLOR);
        Helper.imageBitmap = photo;
        // The flag is static and survives between tests, so it is cleared before each one.
        FilterActivity.rotateImage = false;
        activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
    }

    /** Taps the filter entry of the given name, as FilterLayoutUtils lists them. */
    static void chooseFilter(FilterActivity activity, String name) {
        ViewGroup filters = activity.findViewById(R.id.filter_layout);
        for (int i = 0; i < filters.getChildCount(); i++) {
            // Matching is by label, which FilterLayoutUtils takes from the filter type's name;
            // every matching entry is tapped.
            if (((android.widget.TextView) filters.getChildAt(i)).getText().toString().equals(name)) {
                filters.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void chosenFilterIsSavedIntoTheHelperOnDone() {
        chooseFilter(activity, "GRAY");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        int pixel = Helper.imageBitmap.getPixel(20, 15);
        // Gray leaves the three channels within 1 of each other, and the width stays 40.
        assertEquals(Color.red(pixel), Color.green(pixel), 1);
        assertEquals(Color.green(pixel), Color.blue(pixel), 1);
        assertNotEquals(PHOTO_COLOR, pixel);
        assertEquals(40, Helper.imageBitmap.getWidth());
        assertTrue(FilterActivity.rotateImage);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensOnADeviceWithNoMobileNetwork() {
        EditActivityTest.wifiOnly();
        Robolectric.buildActivity(FilterActivity.class).setup();
    }

    @Test
    public void upClosesWithoutChangingThePhoto() {
        chooseFilter(activity, "SEPIA");
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        // The same Bitmap object, not just equal pixels, must remain in Helper.
        assertSame(photo, Helper.imageBitmap);
    }
}
