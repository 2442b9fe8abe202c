/*
 * Checks MainActivity's two ways out under Robolectric: the pick button's gallery request with the
 * EditActivity intent that follows, and the store links with their web fallback. Each test gets a
 * fresh, resumed launcher from open, and every intent the activity starts is read back from its
 * shadow instead of being run.
 */
package max.out.ms.haircolorchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void pickedGalleryPhotoOpensTheHairScreenWithAReadablePath() throws Exception {
        // The click only records the request; the two asserts below expect an image request
        // through ACTION_GET_CONTENT.
        activity.findViewById(R.id.pick).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        // The photo comes back as a content address, so the "path" extra has to name a file
        // BitmapFactory can decode; 200 is the width the test expects of EditActivityTest's photo.
        Intent edit = LaunchApp.answerGallery(activity, request, EditActivityTest.photoPath());
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(200, BitmapFactory.decodeFile(edit.getStringExtra("path")).getWidth());
    }

    @Test
    public void storeLinksOpenTheMarketAndFallBackToTheWebPage() {
        activity.findViewById(R.id.more).performClick();
        // The expected query puts the more_link string between quotes after pub:.
        assertEquals("market://search?q=pub:\"" + activity.getString(R.string.more_link) + "\"",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=max.out.ms.haircolorchanger", shadowOf(activity).getNextStartedActivity().getDataString());

        // with no store app, only a browser answers
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=max.out.ms.haircolorchanger"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a browser is registered, and only for the web address, so the market intent that
        // rate tries first resolves to nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, so rate's market intent fails and the test expects the web address to
        // be started in its place.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // The started intent must carry exactly the web address registered above.
        assertEquals(web.getDataString(), started.getDataString());
    }
}
