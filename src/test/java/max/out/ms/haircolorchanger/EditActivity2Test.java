/*
 * Robolectric tests of the result screen, each starting from a 60 by 40 photo of one color placed
 * in Helper before the activity is built. They drive the real filter and sticker screens with the
 * intents this screen starts. Their answers come back by pausing and resuming, or by passing the
 * result on.
 */
package max.out.ms.haircolorchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditActivity2Test {
    ActivityController<EditActivity2> controller;
    EditActivity2 activity;

    @Before
    public void open() {
        Helper.imageBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Helper.imageBitmap.eraseColor(Color.rgb(200, 120, 40));
        controller = Robolectric.buildActivity(EditActivity2.class).setup();
        activity = controller.get();
    }

    @Test
    public void filterScreenRoundTripShowsTheFilteredPhoto() {
        activity.findViewById(R.id.filter).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Pausing before the filter screen finishes and resuming after it lets onResume see the
        // flag that done sets.
        controller.pause();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        FilterActivityTest.chooseFilter(filter, "GRAY");
        filter.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        controller.resume();
        ImageView photo = activity.findViewById(R.id.photo);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        int pixel = shown.getPixel(30, 20);
        // A gray result has red and blue within 1 of each other, while the photo has 200 and 40.
        // The flag must be cleared once the photo is reloaded.
        assertEquals(Color.red(pixel), Color.blue(pixel), 1);
        assertEquals(false, FilterActivity.rotateImage);
    }

    @Test
    public void chosenStickerIsPlacedOverThePhoto() {
        activity.findViewById(R.id.sticker).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        StickerActivity stickers = Robolectric.buildActivity(StickerActivity.class, started).setup().get();
        ((GridView) stickers.findViewById(R.id.grid2)).performItemClick(null, 1, 1);
        ((GridView) stickers.findViewById(R.id.grid)).performItemClick(null, 4, 4);
        shadowOf(activity).receiveResult(started, shadowOf(stickers).getResultCode(), shadowOf(stickers).getResultIntent());

        ViewGroup photoLayout = activity.findViewById(R.id.photoLayout);
        // Two children: the photo view and the one added sticker.
        assertEquals(2, photoLayout.getChildCount());
        ImageView placed = (ImageView) photoLayout.getChildAt(1);
        assertEquals(ExtraClass.crownsticker[4], shadowOf(placed.getDrawable()).getCreatedFromResId());

        // A result code of 0 with null data must add nothing and not fail.
        shadowOf(activity).receiveResult(started, 0, null);
        assertEquals(2, photoLayout.getChildCount());
    }

    @Test
    public void saveWritesTheScreenAsJpeg() {
        activity.findViewById(R.id.save).performClick();
        String text = ShadowToast.getTextOfLatestToast();
        assertTrue(text, text.startsWith("Saved to "));
        // The path is taken from the success toast, since save returns nothing.
        File file = new File(text.substring("Saved to ".length()));
        BitmapFactory.Options options = new BitmapFactory.Options();
        assertTrue(BitmapFactory.decodeFile(file.getPath(), options) != null);
        assertEquals("image/jpeg", options.outMimeType);
        ViewGroup photoLayout = activity.findViewById(R.id.photoLayout);
        // The file is the size of the photo layout, not of the 60 by 40 photo.
        assertEquals(photoLayout.getWidth(), options.outWidth);
        assertEquals(photoLayout.getHeight(), options.outHeight);
    }
}
