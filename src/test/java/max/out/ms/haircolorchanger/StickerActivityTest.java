/*
 * Checks StickerActivity's category grid, navigation drawer, sticker pick and done button under
 * Robolectric. open builds a resumed activity for each test and keeps its sticker grid. After a
 * selection, assertShown requires both the grid adapter and the static ExtraClass.sticker_array to
 * hold that category's array, so each pick must refill the shared list and not add to it.
 */
package max.out.ms.haircolorchanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    StickerActivity activity;
    GridView grid;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        grid = activity.findViewById(R.id.grid);
    }

    void assertShown(int[] category) {
        // A category pick is expected to hide fm1 and show fm2.
        assertEquals(View.GONE, activity.findViewById(R.id.fm1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fm2).getVisibility());
        int[] shown = new int[grid.getAdapter().getCount()];
        int[] kept = new int[ExtraClass.sticker_array.size()];
        // The adapter hands back boxed Integers; they are unboxed so both lists can be compared as
        // int arrays with the expected category.
        for (int i = 0; i < shown.length; i++) shown[i] = (Integer) grid.getAdapter().getItem(i);
        for (int i = 0; i < kept.length; i++) kept[i] = ExtraClass.sticker_array.get(i);
        assertArrayEquals(category, shown);
        assertArrayEquals(category, kept);
    }

    @Test
    public void categoryGridAndDrawerFillTheStickerGrid() {
        GridView categories = activity.findViewById(R.id.grid2);
        // Position 5 of the category grid is expected to load the smiley stickers.
        categories.performItemClick(null, 5, 5);
        assertShown(ExtraClass.smileysticker);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Choosing the emotion entry from the drawer menu must replace the smiley list with
        // ExtraClass.sticker in both places checked.
        nav.getMenu().performIdentifierAction(R.id.emotion, 0);
        assertShown(ExtraClass.sticker);
    }

    @Test
    public void tappingAStickerReturnsItsPosition() {
        ((GridView) activity.findViewById(R.id.grid2)).performItemClick(null, 2, 2);
        // Picks the fourth sticker, position 3, of the category opened just above.
        grid.performItemClick(null, 3, 3);
        assertTrue(activity.isFinishing());
        // The activity finishes with result code 100 and returns the position as the String "3",
        // not as an int extra.
        assertEquals(100, shadowOf(activity).getResultCode());
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra("position"));
    }

    /** Lets the drawer's animation run: it only moves while the window is drawn. */
    void settle() {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 steps of 20 ms advance the looper by 1.2 s, with a draw after each step so the
        // drawer's animation moves forward between them.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
    }

    @Test
    public void toggleClosesAndOpensTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        settle();
        // After settling, the drawer is expected to be open.
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The togle button switches the drawer: the first click closes it and the second opens it
        // again.
        activity.findViewById(R.id.togle).performClick();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        activity.findViewById(R.id.togle).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void doneClosesTheScreen() {
        activity.findViewById(R.id.doneS).performClick();
        // isFinishing only shows that finish() was called; the activity is not destroyed here.
        assertTrue(activity.isFinishing());
    }
}
