/*
 * Robolectric tests of the hair editing screen, each opening EditActivity on a plain 200 by 200
 * photo file and working its DrawingView through real clicks and touch events. Strokes are given
 * in image pixels and mapped to view coordinates. Results are read back from the bitmap the view
 * shows, so a pixel off the painted line keeps PHOTO_COLOR exactly. The network helper is shared
 * with FilterActivityTest.
 */
package max.out.ms.haircolorchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    static final int PHOTO_COLOR = Color.rgb(200, 180, 160);
    EditActivity activity;
    DrawingView drawingView;

    /** A plain 200x200 photo file, as the launcher hands it to EditActivity. */
    static String photoPath() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO_COLOR);
        // PNG is lossless, so pixels away from the hair decode to PHOTO_COLOR exactly.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Before
    public void openPhoto() throws Exception {
        Intent intent = new Intent().putExtra("path", photoPath());
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        drawingView = activity.findViewById(R.id.drawingView);
    }

    /** Touches the view at the given points of the image, as one stroke. */
    void stroke(float... imagePoints) {
        float[] points = imagePoints.clone();
        // The image matrix takes image pixels to the view's content area, the reverse of the
        // mapping in DrawingView. This holds while the view has no padding, since DrawingView
        // subtracts it.
        drawingView.getImageMatrix().mapPoints(points);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            // The first point is a down, the last an up and the rest moves. A single point gives
            // only a down, and two equal points give a down and an up at the same place, as a tap.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            drawingView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, points[i], points[i + 1], 0));
        }
    }

    int shownPixel(int x, int y) {
        // After any stroke or fill this is the shown bitmap of DrawingView, so coordinates are
        // image pixels.
        return ((BitmapDrawable) drawingView.getDrawable()).getBitmap().getPixel(x, y);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Takes the mobile network away, as on a Wi-Fi-only tablet. */
    static void wifiOnly() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    @Test
    public void opensOnADeviceWithNoMobileNetwork() throws Exception {
        wifiOnly();
        Intent intent = new Intent().putExtra("path", photoPath());
        // The activity's bitmap field must hold the full 200 pixel photo even without a mobile
        // network.
        assertEquals(200, Robolectric.buildActivity(EditActivity.class, intent).setup().get().bitmap.getWidth());
    }

    @Test
    public void photoScalesByTheOneTargetGiven() throws Exception {
        // A width target of 100 with 0 for the other is expected to scale by width alone.
        assertEquals(100, ExtraClass.resizeBitmap(photoPath(), 100, 0).getWidth());
    }

    @Test
    public void presetColorTintsOnlyThePaintedHairAndTheEraserTakesItBack() {
        // A horizontal line along row 100 from x 20 to 180; the checks at y 20 and y 180 lie well
        // off it.
        stroke(20, 100, 100, 100, 180, 100);
        click(R.id.color);
        click(R.id.color3);
        // red has far less green than the photo
        assertTrue(Color.green(shownPixel(100, 100)) < Color.green(PHOTO_COLOR) - 50);
        assertEquals(PHOTO_COLOR, shownPixel(100, 20));
        assertEquals(PHOTO_COLOR, shownPixel(100, 180));

        // Back closes the color panel rather than the screen, as backAndUpCloseTheColorPanelFirst
        // checks.
        activity.onBackPressed();
        click(R.id.eraser);
        stroke(20, 100, 100, 100, 180, 100);
        // Erasing the same line clears the mask, so the tinted pixel shows the photo again.
        assertEquals(PHOTO_COLOR, shownPixel(100, 100));
    }

    @Test
    public void zoomModeMovesThePhotoInsteadOfPainting() {
        click(R.id.zoom);
        // Several points give the drag more than one move after the down. With zoom on, the photo
        // must move right and the mask must stay empty.
        stroke(20, 100, 60, 100, 100, 100, 180, 100);
        assertTrue(drawingView.getTranslationX() > 0);
        assertEquals(PHOTO_COLOR, shownPixel(100, 100));

        // two fingers moving apart from 100 to 200 pixels double the size
        pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100);
        pinch(MotionEvent.ACTION_MOVE, 100);
        pinch(MotionEvent.ACTION_MOVE, 200);
        assertEquals(2, drawingView.getScaleX(), 0.01);
    }

    void pinch(int action, float span) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        fingers[1].id = 1;
        at[0].x = 50;
        // Dividing by the current scale makes the fingers' on-screen distance equal span whatever
        // the view's scale. With scale 1, the first move records 100 and the second gives 200 /
        // 100 = 2.
        at[1].x = 50 + span / drawingView.getScaleX();
        long now = SystemClock.uptimeMillis();
        drawingView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void arrowStripHidesAndShowsTheToolPanel() {
        View panel = activity.findViewById(R.id.editor_container);
        click(R.id.arrow_layout);
        // The panel fades by animation; idling the main looper for a second lets it end before
        // alpha is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, panel.getAlpha(), 0);
        click(R.id.arrow_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, panel.getAlpha(), 0);
    }

    @Test
    public void sizeDotsAndSeekBarKeepInStep() {
        SeekBar brushSizes = activity.findViewById(R.id.brushSizes);
        click(R.id.size5);
        // Dot and seek bar are expected to track each other: dot size5 sets progress 12, and
        // progress 33 selects dot size12 and clears size5.
        assertEquals(12, brushSizes.getProgress());
        brushSizes.setProgress(33);
        assertEquals(R.drawable.circle_select, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.size12)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.circle, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.size5)).getDrawable()).getCreatedFromResId());

        // the widest brush reaches 10 pixels off the tap, the narrowest does not
        stroke(100, 100, 100, 100);
        assertNotEquals(PHOTO_COLOR, shownPixel(100, 110));
        click(R.id.eraser);
        stroke(100, 100, 100, 100);
        click(R.id.brush);
        brushSizes.setProgress(0);
        stroke(100, 100, 100, 100);
        assertNotEquals(PHOTO_COLOR, shownPixel(100, 100));
        assertEquals(PHOTO_COLOR, shownPixel(100, 110));
    }

    @Test
    public void colorWheelPickTintsThePaintedHair() {
        stroke(20, 100, 180, 100);
        click(R.id.color);
        click(R.id.colorPicker);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = find(dialog.getWindow().getDecorView(), com.flask.colorpicker.ColorPickerView.class);
        long now = SystemClock.uptimeMillis();
        // A touch to the right of the wheel's center, at 80 percent of its width and half its
        // height.
        float x = wheel.getWidth() * 0.8f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Picking closes the dialog without a confirm button and changes lastSelectedColor away
        // from the lastColor resource.
        assertFalse(dialog.isShowing());
        assertNotEquals(activity.getResources().getColor(R.color.lastColor), drawingView.lastSelectedColor);
        assertNotEquals(PHOTO_COLOR, shownPixel(100, 100));
    }

    static View find(View view, Class<?> type) {
        // Searches depth first, returning the first view of the type, or null if none is found.
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void colorAdjustSetsTheTintStrength() {
        stroke(20, 100, 180, 100);
        click(R.id.color);
        click(R.id.color1);
        SeekBar strength = activity.findViewById(R.id.color_adjust);
        strength.setProgress(255);
        // At full strength the tint is the plain color, so color1 is expected to be black; at 0
        // the photo shows unchanged.
        assertEquals(Color.BLACK, shownPixel(100, 100));
        strength.setProgress(0);
        assertEquals(PHOTO_COLOR, shownPixel(100, 100));
    }

    @Test
    public void backAndUpCloseTheColorPanelFirst() {
        click(R.id.color);
        activity.onBackPressed();
        // Back first hides the color panel and keeps the screen, and up likewise brings back the
        // brush panel. Only a back with no panel open finishes the screen.
        assertEquals(View.GONE, activity.findViewById(R.id.colorLayout).getVisibility());
        assertFalse(activity.isFinishing());
        click(R.id.color);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.brushLayout).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneSavesTheTintedPhotoAndOpensTheResultScreen() {
        stroke(20, 100, 180, 100);
        click(R.id.color);
        click(R.id.color1);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        // The saved file is the full 200 pixel photo, not the view's size, and its painted row is
        // far less red than the untouched pixel at y 20.
        Bitmap saved = BitmapFactory.decodeFile(ExtraClass.getOutputMediaFiletemp().getPath());
        assertEquals(200, saved.getWidth());
        assertTrue(Color.red(saved.getPixel(100, 100)) < Color.red(saved.getPixel(100, 20)) - 50);
        assertEquals(200, Helper.imageBitmap.getWidth());
        assertEquals(EditActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
