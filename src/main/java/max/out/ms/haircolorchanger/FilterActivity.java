/*
 * Screen that shows the image in Helper.imageBitmap through a MagicImageDisplay drawn on a
 * GLSurfaceView, and lets FilterLayoutUtils build filter controls for that display. A banner ad is
 * shown at the bottom. Choosing done asks the display to render the result, and a non-null bitmap
 * replaces Helper.imageBitmap before the activity finishes. The static field is therefore how the
 * image both enters and leaves. The home arrow finishes without touching it.
 */
package max.out.ms.haircolorchanger;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.seu.magicfilter.display.MagicImageDisplay;
import com.seu.magicfilter.utils.SaveTask;

import java.io.File;
import java.io.InputStream;

public class FilterActivity extends AppCompatActivity {
	
	private RadioGroup mRadioGroup;
	MagicImageDisplay mMagicImageDisplay;
	FilterLayoutUtils mFilterLayoutUtils;
	ImageView back,check;
	private Fragment [ ] fragments ;
	int width,height;
	private int mFragmentTag = -1;
	InputStream inputStream;
	InterstitialAd mInterstitialAd;
	File tempFile ;
	/**
	 * Static flag set to true when done is chosen and never reset in this class, so it stays true
	 * for later instances.
	 */
	public static boolean rotateImage = false;
	Uri mUri;
	RelativeLayout mainLayout;
	private AdView adView;
	private RelativeLayout bannerAdContainer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back);
		
		
		
		// Reads Helper.imageBitmap, so it must hold the image before this activity starts.
		initMagicPreview();
		initOtherview();
		// Assigned before loadAdView, which adds the banner to this container.
		bannerAdContainer = (RelativeLayout) findViewById(R.id.bannerAdContainer);
		loadAdView();

		checkInternet();
		
		
	}



	
	private void initOtherview() {
		
		back = (ImageView) findViewById(R.id.image_edit_back);
		check = (ImageView) findViewById(R.id.image_edit_save);
		mainLayout = (RelativeLayout) findViewById(R.id.mainlayout);
		
	}

	private void initMagicPreview() {
		
		GLSurfaceView cameraPreviewView=(GLSurfaceView) findViewById(R.id.glsurfaceview_image);
		mMagicImageDisplay = new MagicImageDisplay(FilterActivity.this, cameraPreviewView);
		
		// Any failure building the filter controls is caught and ignored, so the screen still
		// opens with only the preview.
		try {
			mFilterLayoutUtils= new FilterLayoutUtils(FilterActivity.this , mMagicImageDisplay);
			mFilterLayoutUtils.init();
		} catch (Exception e) {
		}
		
		try {
			
				mMagicImageDisplay.setImageBitmap(Helper.imageBitmap);	
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
	/**
	 * It returns true if mobile or Wi-Fi is connected, and false if
	 * either is disconnected. Any other state, such as CONNECTING, also ends as false. A missing
	 * network type, such as mobile on a Wi-Fi-only device, counts as neither.
	 */
	public boolean checkInternet()
	{
		ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if(
				(mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
				(wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)
				) 
		{
			return true;
		}
		else if(
				(mobile != null && mobile.getState() == NetworkInfo.State.DISCONNECTED) ||
				(wifi != null && wifi.getState() == NetworkInfo.State.DISCONNECTED) ) {

			return false;
		}
		return false;
	}
	
	/**
	 * mInterstitialAd is dereferenced without a null check, so it must be assigned before this
	 * runs.
	 */
	private void showInterstitial() {
		// Show the ad if it's ready.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
	
	

	@Override
	protected void onPause() {
		super.onPause();
		
		if (mInterstitialAd != null) {
			// Detaching the listener keeps ad callbacks from reaching a paused activity.
			mInterstitialAd.setAdListener(null);
		}
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.checked, menu);
	
		menu.findItem(R.id.done);
		
		return true;
	}

	
	  @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	         
	            case R.id.done:
	            	try {
	            		
	            	   rotateImage = true;
		       			
		                tempFile =   ExtraClass.getOutputMediaFiletemp();
		              
			            // The listener gets the rendered bitmap. Only a non-null one replaces
			            // Helper.imageBitmap and closes the screen; otherwise the activity stays
			            // open and the old image is kept.
			            mMagicImageDisplay.savaImage(null,new SaveTask.onPictureSaveListener() 
			            {
			            	
							
    					@Override
    					public void onSaved( Bitmap imageBitmap) {
    						if(imageBitmap!=null){
    							Helper.imageBitmap=imageBitmap;
    							FilterActivity.this.finish();
    						}
    					}
    				});
						
					} catch (Exception e) {
						Log.e("exception", e.toString());
					}
	            	break;
	            
	            case android.R.id.home:
                 finish();
                 break;
	        }
	        return super.onOptionsItemSelected(item);

	  }
	
	private void loadAdView() {
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		// Any earlier banner is destroyed first so only one is alive. The new one is a 50-dp
		// banner whose placement id comes from a string resource.
		adView = new AdView(this, getString(R.string.banner_home_footer),
				AdSize.BANNER_HEIGHT_50);
		AdSettings.addTestDevice("f20d755e-6757-418d-a0bf-17ca93558528");
		bannerAdContainer.addView(adView);
		adView.loadAd();
	}
	@Override
	protected void onDestroy() {
		// Releases the banner before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
}
