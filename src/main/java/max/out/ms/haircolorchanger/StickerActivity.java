/*
 * Lets the user pick a sticker from categorized grids and hands the chosen index back to the
 * calling activity. onCreate shows a banner ad, opens the navigation drawer and binds a category
 * grid and a sticker grid. Picking a category, from either the category grid or the drawer menu,
 * goes through stickerCategories: it swaps the visible frame, rebinds the sticker grid and copies
 * that category's ids into the shared ExtraClass.sticker_array. Tapping a sticker stores its grid
 * position in ExtraClass.position_on_sticker_array, returns it as result code 100 and finishes.
 * The index is only meaningful against the list that stickerCategories last filled, so those two
 * shared fields go together.
 */
package max.out.ms.haircolorchanger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class StickerActivity extends Activity
        implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawer;
    ImageView done;
    Animation bottomToTop;

    GridView gridMain;
    GridView grid;

    /**
     * fm1 holds the category view and fm2 the sticker grid; stickerCategories hides fm1 and shows
     * fm2, and nothing in this class switches them back.
     */
    FrameLayout fm1, fm2;
    private ArrayList<View> mViews;
    private StickerTextView mCurrentView;
    LinearLayout stickerBarMain;
    private int pos;
    InterstitialAd mInterstitialAd;
    private AdView adView;
    private RelativeLayout bannerAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // The container must be looked up before loadAdView runs, because loadAdView adds the new
        // AdView into it.
        bannerAdContainer = (RelativeLayout) findViewById(R.id.bannerAdContainer);
        //for faceboook banner
        loadAdView();
        // for checking Internet connection
        checkInternet();


        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        done = (ImageView) findViewById(R.id.doneS);
        fm1 = (FrameLayout) findViewById(R.id.fm1);
        fm2 = (FrameLayout) findViewById(R.id.fm2);

        stickerBarMain = (LinearLayout) findViewById(R.id.stickerBarMain);
        final ImageView toggle = (ImageView) findViewById(R.id.togle);
        final DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer starts open, so the category menu is the first thing shown on launch.
        drawerLayout.openDrawer(Gravity.START);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        mViews = new ArrayList<>();
        mCurrentView = new StickerTextView(this);

        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (drawerLayout.isDrawerVisible(Gravity.START)) {
                    arrow = false;
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        // Until a category is picked, the sticker grid shows the emoji set.
        CustomGridAdapter adapter = new CustomGridAdapter(StickerActivity.this, ExtraClass.emojisticker);
        grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(adapter);
        MainStickerAdapter adapter1 = new MainStickerAdapter(StickerActivity.this, ExtraClass.StickerIcon);
        gridMain = (GridView) findViewById(R.id.grid2);
        gridMain.setAdapter(adapter1);

        gridMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 13 each map to one category array, in the same order as the icons
                // in ExtraClass.StickerIcon. For example, tapping the seventh icon (position 6)
                // loads ExtraClass.sticker. A position outside these cases does nothing.
                switch (position) {
                    case 0:
                        stickerCategories(ExtraClass.emojisticker);
                        break;
                    case 1:
                        stickerCategories(ExtraClass.crownsticker);
                        break;
                    case 2:
                        stickerCategories(ExtraClass.hairsticker);
                        break;
                    case 3:
                        stickerCategories(ExtraClass.masksticker);
                        break;
                    case 4:
                        stickerCategories(ExtraClass.glassessticker);
                        break;
                    case 5:
                        stickerCategories(ExtraClass.smileysticker);
                        break;
                    case 6:
                        stickerCategories(ExtraClass.sticker);
                        break;
                    case 7:
                        stickerCategories(ExtraClass.monkeysticker);
                        break;
                    case 8:
                        stickerCategories(ExtraClass.pandasticker);
                        break;
                    case 9:
                        stickerCategories(ExtraClass.hotsticker);
                        break;
                    case 10:
                        stickerCategories(ExtraClass.localsticker);
                        break;
                    case 11:
                        stickerCategories(ExtraClass.textstickers);
                        break;
                    case 12:
                        stickerCategories(ExtraClass.weatherstickers);
                        break;
                    case 13:
                        stickerCategories(ExtraClass.mixtickers);
                        break;
                }

            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position_on_sticker_array, final long id) {

                // The index is kept in the shared static as well as placed in the result, so other
                // code can read it without the Intent.
                ExtraClass.position_on_sticker_array = position_on_sticker_array;

                try {
                    Intent returnIntent = new Intent();
                    // The position goes into the result as a String, so tapping the third sticker
                    // returns "2" under the key "position" with result code 100.
                    returnIntent.putExtra("position", String.valueOf(ExtraClass.position_on_sticker_array));
                    setResult(100, returnIntent);
                } catch (Exception e) {

                }
                // finish runs even if building the result throws, so a tap always closes the
                // picker.
                finish();


            }
        });


        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here without setResult leaves the default result (RESULT_CANCELED) for
                // the caller, and no "position" extra is sent.
                finish();
            }
        });

    }

    private boolean arrow = false;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each drawer menu id selects one category array. The order differs from the category
        // grid's switch (for example, emotion loads ExtraClass.sticker). An unmatched id still
        // closes the drawer and consumes the click.
        if (id == R.id.emoji) {
            stickerCategories(ExtraClass.emojisticker);
        } else if (id == R.id.crown) {
            stickerCategories(ExtraClass.crownsticker);

        } else if (id == R.id.hair) {
            stickerCategories(ExtraClass.hairsticker);

        } else if (id == R.id.mask) {
            stickerCategories(ExtraClass.masksticker);

        } else if (id == R.id.glasses) {
            stickerCategories(ExtraClass.glassessticker);
        } else if (id == R.id.emotion) {
            stickerCategories(ExtraClass.sticker);

        } else if (id == R.id.monkey) {
            stickerCategories(ExtraClass.monkeysticker);
        } else if (id == R.id.panda) {
            stickerCategories(ExtraClass.pandasticker);
        } else if (id == R.id.hot) {
            stickerCategories(ExtraClass.hotsticker);
        } else if (id == R.id.local) {
            stickerCategories(ExtraClass.localsticker);
        } else if (id == R.id.text) {
            stickerCategories(ExtraClass.textstickers);
        } else if (id == R.id.weather) {
            stickerCategories(ExtraClass.weatherstickers);
        } else if (id == R.id.mix) {
            stickerCategories(ExtraClass.mixtickers);
        } else if (id == R.id.smiley) {
            stickerCategories(ExtraClass.smileysticker);
        }
        // Closing the drawer after a choice leaves the newly bound sticker grid in view.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The grid is rebound before the shared list is refilled. Both come from the same array, so a
     * tapped grid position indexes the matching id in ExtraClass.sticker_array.
     */
    private void stickerCategories(int[] category) {
        fm1.setVisibility(View.GONE);
        fm2.setVisibility(View.VISIBLE);
        CustomGridAdapter adapter1 = new CustomGridAdapter(this, category);
        grid.setAdapter(adapter1);
        getParent_Array(category);

    }

    public void getParent_Array(int[] sticker_category) {
        // Clearing first stops ids from an earlier category from lingering. A 12-id category
        // leaves exactly 12 entries, and an empty array leaves the list empty.
        ExtraClass.sticker_array.clear();
        for (int x = 0; x < sticker_category.length; x++) {
            ExtraClass.sticker_array.add(sticker_category[x]);
        }
    }


    // for checking net Working
    public boolean checkInternet() {
        ConnectivityManager cn = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // either network type may be absent on the device
        NetworkInfo mobile = cn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Returns true if either the mobile or the Wi-Fi network reports CONNECTED. A network type
        // that is present but in any other state counts as offline.
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
                || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);

    }

    //load facebook banner
    private void loadAdView() {
        // Any earlier AdView is destroyed and dropped before a new one is built, so at most one
        // banner is held at a time.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        // The placement id comes from a string resource, and the banner is the fixed 50dp-high
        // size.
        adView = new AdView(this, getString(R.string.banner_home_footer), AdSize.BANNER_HEIGHT_50);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        bannerAdContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy so its ad resources are released along
        // with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


}
