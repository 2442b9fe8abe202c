/*
 * Shows a photo, passed in by file path and scaled to fit the screen, inside a DrawingView, and
 * lets the user mark and recolour an area with brush, eraser, pan/zoom and colour tools. onCreate
 * loads the bitmap, wires every toolbar button, swatch and seek bar to this activity, then loads a
 * banner ad. onClick switches tools by changing the view's touch listener, its setIsTouchAllow
 * flag and the highlighted icons, while swatches, the picker dialog and the seek bars pass colour,
 * strength and brush size to the view together with the shared bitmap. The colorLayoutOpen flag
 * makes back and home leave colour mode before they leave the screen. The done menu item saves the
 * result into Helper.imageBitmap and opens EditActivity2.
 */
package max.out.ms.haircolorchanger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * Acts as the single click listener for every tool button, swatch and size circle; onClick routes
 * them by view id.
 */
public class EditActivity extends AppCompatActivity implements View.OnClickListener {
    DrawingView drawingView;
    /**
     * Scaled source image; the same instance is passed to every fill, adjustColor and save call on
     * the drawing view.
     */
    Bitmap bitmap;
    LinearLayout editor_container, arrowLayout;
    LinearLayout textLayout;
    TextView text1;
    ImageView image, image1, image2;
    ImageView back, save;
    TextView zoom, brush, eraser, color, topmsg, colorPicker;
    LinearLayout brushLayout, colorLayout;
    SeekBar brushSizes;
    SeekBar color_adjust;
    private boolean zoomImage;
    /**
     * True only while the colour panel is shown; onBackPressed and the home button check it to
     * return to brush mode instead of finishing.
     */
    private boolean colorLayoutOpen;

    /**
     * Rebuilt on every colour-picker tap; kept in a field so the selection listener can dismiss
     * it.
     */
    private AlertDialog colorPickerDialog;
    private RelativeLayout bannerAdContainer;
    private AdView adView;
    /**
     * Both limits are replaced in onCreate by values taken from the screen size.
     */
    private int MAX_IMG_HEIGHT = 1200;
    private int MAX_IMG_WIDTH = 1200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the editing screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);

        // The up arrow arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Select Hair");
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back);


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Example: on a 1080x1920 screen the image is bounded to 1080 wide by 1720 high.
        MAX_IMG_WIDTH = screenWidth;
        MAX_IMG_HEIGHT = screenHeight - 200;

        // The "path" extra names the image file; the resized bitmap becomes the shared working
        // image.
        bitmap = ExtraClass.resizeBitmap(getIntent().getStringExtra("path"), MAX_IMG_WIDTH, MAX_IMG_HEIGHT);

        drawingView = (DrawingView) findViewById(R.id.drawingView);
        // The view gets its bitmap here, before initView calls fill with that bitmap.
        drawingView.setImageBitmap(bitmap);
        drawingView.setIsTouchAllow(true);
        drawingView.fill();
        drawingView.setBrush();
        // Order matters: initView assigns the brush, eraser, color and topmsg fields that setBrush
        // reads, so calling setBrush first would throw a NullPointerException.
        initView();
        initOtherView();
        setBrush(bitmap);

        // The container must be found before loadAdView adds the banner to it.
        bannerAdContainer = (RelativeLayout) findViewById(R.id.bannerAdContainer);
        loadAdView();

        checkInternet();
    }

    /**
     * Wires the two seek bars to the shared listener and the twelve size circles and thirteen
     * colour swatches to onClick.
     */
    private void initOtherView() {
        brushLayout = (LinearLayout) findViewById(R.id.brushLayout);
        colorLayout = (LinearLayout) findViewById(R.id.colorLayout);
        brushSizes = (SeekBar) findViewById(R.id.brushSizes);
        color_adjust = (SeekBar) findViewById(R.id.color_adjust);

        // The listener is attached before setProgress so the initial value reaches the drawing
        // view. Example: progress 15 gives brush size 18 and highlights circle 15/3 = 5, which is
        // size6.
        brushSizes.setOnSeekBarChangeListener(seekBarChangeListener);
        brushSizes.setProgress(15);

        color_adjust.setOnSeekBarChangeListener(seekBarChangeListener);
        // Starts the strength bar at the view's ALPHA; if that differs from the current progress
        // the listener immediately calls adjustColor with it.
        color_adjust.setProgress(drawingView.ALPHA);
        findViewById(R.id.size1).setOnClickListener(this);
        findViewById(R.id.size2).setOnClickListener(this);
        findViewById(R.id.size3).setOnClickListener(this);
        findViewById(R.id.size4).setOnClickListener(this);
        findViewById(R.id.size5).setOnClickListener(this);
        findViewById(R.id.size6).setOnClickListener(this);
        findViewById(R.id.size7).setOnClickListener(this);
        findViewById(R.id.size8).setOnClickListener(this);
        findViewById(R.id.size9).setOnClickListener(this);
        findViewById(R.id.size10).setOnClickListener(this);
        findViewById(R.id.size11).setOnClickListener(this);
        findViewById(R.id.size12).setOnClickListener(this);

        findViewById(R.id.color1).setOnClickListener(this);
        findViewById(R.id.color2).setOnClickListener(this);
        findViewById(R.id.color3).setOnClickListener(this);
        findViewById(R.id.color4).setOnClickListener(this);
        findViewById(R.id.color5).setOnClickListener(this);
        findViewById(R.id.color6).setOnClickListener(this);
        findViewById(R.id.color7).setOnClickListener(this);
        findViewById(R.id.color8).setOnClickListener(this);
        findViewById(R.id.color9).setOnClickListener(this);
        findViewById(R.id.color10).setOnClickListener(this);
        findViewById(R.id.color11).setOnClickListener(this);
        findViewById(R.id.color12).setOnClickListener(this);
        findViewById(R.id.color13).setOnClickListener(this);

    }

    /**
     * Finds the toolbar, arrow and message views, registers click handling and applies the
     * starting lastColor fill.
     */
    private void initView() {
        arrowLayout = (LinearLayout) findViewById(R.id.arrow_layout);
        editor_container = (LinearLayout) findViewById(R.id.editor_container);
        text1 = (TextView) findViewById(R.id.text1);
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        textLayout = (LinearLayout) findViewById(R.id.textLayout);
        // Down arrows mark the editor panel as open; the arrow_layout branch of onClick flips
        // them.
        image1.setImageResource(R.mipmap.ic_arrowdown);
        image2.setImageResource(R.mipmap.ic_arrowdown);

        back = (ImageView) findViewById(R.id.back);
        save = (ImageView) findViewById(R.id.save);
        topmsg = (TextView) findViewById(R.id.topmsg);
        zoom = (TextView) findViewById(R.id.zoom);
        zoom.setOnClickListener(this);
        brush = (TextView) findViewById(R.id.brush);
        eraser = (TextView) findViewById(R.id.eraser);
        color = (TextView) findViewById(R.id.color);
        colorPicker = (TextView) findViewById(R.id.colorPicker);

        brush.setOnClickListener(this);
        eraser.setOnClickListener(this);
        color.setOnClickListener(this);
        colorPicker.setOnClickListener(this);

        back.setOnClickListener(this);
        save.setOnClickListener(this);
        arrowLayout.setOnClickListener(this);
        // setBrush, which onCreate calls after this method, replaces this icon with the pressed
        // brush.
        brush.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_zoom_off), null, null);
        try {
            // A failure here is only logged, so setup continues even if the first fill throws.
            drawingView.fill(getResources().getColor(R.color.lastColor), bitmap);
            drawingView.setBrush();

        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
        // Runs before the first layout pass, so the logged width and height are usually 0.
        Log.e("size1", drawingView.getWidth() + "/" + drawingView.getHeight());
    }


    /**
     * Swatches fill with a fixed colour, tool buttons switch mode, and size circles go through the
     * size seek bar so the brush size and circle highlight stay in step.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each of the thirteen swatches fills with one colour resource over the shared bitmap.
            case R.id.color1:
                drawingView.fill(getResources().getColor(R.color.black), bitmap);
                break;
            case R.id.color2:
                drawingView.fill(getResources().getColor(R.color.grey), bitmap);
                break;
            case R.id.color3:
                drawingView.fill(getResources().getColor(R.color.red), bitmap);
                break;
            case R.id.color4:
                drawingView.fill(getResources().getColor(R.color.blue), bitmap);
                break;
            case R.id.color5:
                drawingView.fill(getResources().getColor(R.color.blonde), bitmap);
                break;
            case R.id.color6:
                drawingView.fill(getResources().getColor(R.color.hair_col1), bitmap);
                break;
            case R.id.color7:
                drawingView.fill(getResources().getColor(R.color.hair_col2), bitmap);
                break;
            case R.id.color8:
                drawingView.fill(getResources().getColor(R.color.hair_col3), bitmap);
                break;
            case R.id.color9:
                drawingView.fill(getResources().getColor(R.color.hair_col4), bitmap);
                break;
            case R.id.color10:
                drawingView.fill(getResources().getColor(R.color.hair_col5), bitmap);
                break;
            case R.id.color11:
                drawingView.fill(getResources().getColor(R.color.hair_col6), bitmap);
                break;
            case R.id.color12:
                drawingView.fill(getResources().getColor(R.color.hair_col7), bitmap);
                break;
            case R.id.color13:
                drawingView.fill(getResources().getColor(R.color.hair_col8), bitmap);
                break;
            case R.id.brush:
                // Removes any MultiTouchListener installed by zoom or colour mode before returning
                // to brush mode.
                drawingView.setOnTouchListener(null);
                setBrush1();
                break;
            // Eraser mode: highlights only the eraser icon and text, allows touch drawing and
            // switches the view to erasing.
            case R.id.eraser:
                text1.setText(getResources().getString(R.string.eraser));
                drawingView.setOnTouchListener(null);
                zoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_zoom_off), null, null);
                brush.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.brush), null, null);
                eraser.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.eraserpressed), null, null);
                color.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.color), null, null);
                zoom.setTextColor(getResources().getColor(R.color.grayText));
                brush.setTextColor(getResources().getColor(R.color.grayText));
                eraser.setTextColor(getResources().getColor(R.color.black));
                color.setTextColor(getResources().getColor(R.color.grayText));
                drawingView.setIsTouchAllow(true);
                drawingView.setEraser();
                break;
            case R.id.color:
                // Set first so that back or home will later undo this mode through setBrush1.
                colorLayoutOpen = true;
                // Pan and zoom gestures are handled while the colour panel is open; drawing is
                // turned off below with setIsTouchAllow(false).
                drawingView.setOnTouchListener(new MultiTouchListener());

                text1.setText(getResources().getString(R.string.msg2));
                // Hides the four tool buttons and shows the picker button and swatch panel in
                // place of the brush sizes.
                zoom.setVisibility(View.GONE);
                brush.setVisibility(View.GONE);
                eraser.setVisibility(View.GONE);
                color.setVisibility(View.GONE);
                colorPicker.setVisibility(View.VISIBLE);
                brushLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.VISIBLE);
                zoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_zoom_off), null, null);
                brush.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.brush), null, null);
                eraser.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.eraser), null, null);
                color.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.colorpressed), null, null);
                eraser.setTextColor(getResources().getColor(R.color.black));
                brush.setTextColor(getResources().getColor(R.color.grayText));
                eraser.setTextColor(getResources().getColor(R.color.grayText));
                color.setTextColor(getResources().getColor(R.color.black));
                // Any exception from updating the message or title is ignored so the mode switch
                // still completes.
                try {
                    topmsg.setText("Select Color");
                    getSupportActionBar().setTitle("Select Color");
                } catch (Exception e) {
                }
                drawingView.setIsTouchAllow(false);
                // Repaints with the last chosen colour so the marked area shows its colour on
                // entering this mode.
                drawingView.fill(drawingView.lastSelectedColor, bitmap);
                Log.e("size2", drawingView.getWidth() + "/" + drawingView.getHeight());
                break;
            case R.id.colorPicker:
                // A lastSelectedColor of 0 is treated as no colour yet, so the picker then opens
                // on red.
                int initialColor = (drawingView.lastSelectedColor == 0) ? Color.RED : drawingView.lastSelectedColor;

                // A new dialog is built on each tap and overwrites the field; it shows a
                // flower-style wheel at density 12.
                colorPickerDialog = ColorPickerDialogBuilder
                        .with(this)
                        .initialColor(initialColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                // Picking a colour fills at once and closes the dialog; the field
                                // is assigned before show, so it normally holds this dialog here.
                                drawingView.fill(selectedColor, bitmap);
                                if (colorPickerDialog != null) {
                                    colorPickerDialog.dismiss();
                                }
                            }
                        })
                        .build();

                colorPickerDialog.show();

                break;
            case R.id.zoom:
                // Pan and zoom mode: drawing is disabled and the multi-touch listener moves the
                // view. colorLayoutOpen is not set, so back still finishes the activity.
                drawingView.setIsTouchAllow(false);
                text1.setText(getResources().getString(R.string.msg2));
                drawingView.setOnTouchListener(new MultiTouchListener());
                zoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_zoom_on), null, null);
                brush.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.brush), null, null);
                eraser.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.eraser), null, null);
                color.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.color), null, null);
                zoom.setTextColor(getResources().getColor(R.color.black));
                brush.setTextColor(getResources().getColor(R.color.grayText));
                eraser.setTextColor(getResources().getColor(R.color.grayText));
                color.setTextColor(getResources().getColor(R.color.grayText));
                break;
            case R.id.arrow_layout:
                // Toggles the editor panel. When fully opaque it slides textLayout down by the
                // editor's height and fades the editor out; when fully transparent it reverses.
                // During an animation alpha lies between 0 and 1, so taps then do nothing.
                if (editor_container.getAlpha() == 1) {
                    textLayout.animate().translationY(editor_container.getHeight());
                    editor_container.animate().alpha(0);
                    image1.setImageResource(R.mipmap.ic_arrowup);
                    image2.setImageResource(R.mipmap.ic_arrowup);
                } else if (editor_container.getAlpha() == 0) {
                    textLayout.animate().translationY(0);
                    editor_container.animate().alpha(1);
                    image1.setImageResource(R.mipmap.ic_arrowdown);
                    image2.setImageResource(R.mipmap.ic_arrowdown);
                }

                break;
            case R.id.size1:
                // Circle indexes 0 to 11 become seek bar progress 0 to 33 through setSbBrushSize;
                // the seek bar listener then sets the size and the highlight.
                setSbBrushSize(0);
                Log.e("size3", drawingView.getWidth() + "/" + drawingView.getHeight());
                break;
            case R.id.size2:
                setSbBrushSize(1);
                break;
            case R.id.size3:
                setSbBrushSize(2);

                break;
            case R.id.size4:
                setSbBrushSize(3);

                break;
            case R.id.size5:
                setSbBrushSize(4);

                break;
            case R.id.size6:
                setSbBrushSize(5);

                break;
            case R.id.size7:
                setSbBrushSize(6);

                break;
            case R.id.size8:
                setSbBrushSize(7);

                break;
            case R.id.size9:
                setSbBrushSize(8);
                break;
            case R.id.size10:
                setSbBrushSize(9);
                break;
            case R.id.size11:
                setSbBrushSize(10);
                break;
            case R.id.size12:
                setSbBrushSize(11);
                break;
        }

    }

    /**
     * Puts the toolbar into brush mode for the first time: pressed brush icon, touch drawing on,
     * then fill() and setBrush() on the view. The zoom icon and action bar title are left
     * untouched here.
     */
    private void setBrush(Bitmap bitmap) {
        brush.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.brushpressed), null, null);
        eraser.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.eraser), null, null);
        color.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.color), null, null);

        brush.setTextColor(getResources().getColor(R.color.black));
        eraser.setTextColor(getResources().getColor(R.color.grayText));
        color.setTextColor(getResources().getColor(R.color.grayText));
        drawingView.setIsTouchAllow(true);
        drawingView.fill();
        drawingView.setBrush();
        try {
            topmsg.setText("Select Hair");
        } catch (Exception e) {
        }
    }

    /**
     * Full return to brush mode used by the brush button and by leaving colour mode; unlike
     * setBrush it also resets the zoom icon, the hint text and the action bar title.
     */
    private void setBrush1() {
        // Example: the hint becomes the msg1 string while the message line and title both read
        // "Select Hair".
        text1.setText(getResources().getString(R.string.msg1));
        drawingView.setOnTouchListener(null);
        zoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_zoom_off), null, null);
        brush.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.brushpressed), null, null);
        eraser.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.eraser), null, null);
        color.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.color), null, null);
        zoom.setTextColor(getResources().getColor(R.color.grayText));
        brush.setTextColor(getResources().getColor(R.color.black));
        eraser.setTextColor(getResources().getColor(R.color.grayText));
        color.setTextColor(getResources().getColor(R.color.grayText));
        drawingView.setIsTouchAllow(true);
        drawingView.setBrush();
        try {
            topmsg.setText("Select Hair");
            getSupportActionBar().setTitle("Select Hair");
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // In colour mode, back restores the four tool buttons and the brush sizes panel and
        // returns to brush mode instead of closing the screen.
        if (colorLayoutOpen) {
            zoom.setVisibility(View.VISIBLE);
            brush.setVisibility(View.VISIBLE);
            eraser.setVisibility(View.VISIBLE);
            color.setVisibility(View.VISIBLE);
            colorPicker.setVisibility(View.GONE);
            colorLayout.setVisibility(View.GONE);
            brushLayout.setVisibility(View.VISIBLE);
            drawingView.setIsTouchAllow(true);
            setBrush1();
            colorLayoutOpen = false;
        } else
            finish();
    }

    /**
     * Position j holds the id of circle size(j+1); setSizeCircle relies on this order to map a
     * progress value to a circle.
     */
    private int[] sizeCircles = {R.id.size1, R.id.size2, R.id.size3, R.id.size4, R.id.size5,
            R.id.size6, R.id.size7, R.id.size8, R.id.size9, R.id.size10, R.id.size11, R.id.size12};

    /**
     * Spreads circles across the bar three steps apart. Example: size5 passes 4, giving progress
     * 12, brush size 15 and highlight 12/3 = 4, back on size5.
     */
    private void setSbBrushSize(int size) {
        final int STEP_COUNT = 3;
        brushSizes.setProgress(size * STEP_COUNT);
    }

    private void setSizeCircle(int i) {
        // Integer division groups progress values in threes: 6, 7 and 8 all highlight index 2,
        // size3. Every other circle is reset, and progress 36 or more highlights none.
        int pos = (i / 3);
        for (int j = 0; j < sizeCircles.length; j++) {
            if (j == pos) {
                ((ImageView) findViewById(sizeCircles[j])).setImageResource(R.drawable.circle_select);
            } else {
                ((ImageView) findViewById(sizeCircles[j])).setImageResource(R.drawable.circle);
            }
            if (view != null) {
                Toast.makeText(this, "view" + j, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Both drag callbacks only write a log entry.
     */
    private OnGestureListener onGestureListener = new OnGestureListener() {
        @Override
        public void onDrag(float dx, float dy, boolean isStart) {
            Log.e("OnGestureListener", "Working1");
        }

        @Override
        public void onDrag(float dx, float dy, Path drawingPath) {
            Log.e("OnGestureListener", "Working2");

        }
    };
    /**
     * One listener serves both bars; it tells them apart by comparing object identity with the
     * fields.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar == brushSizes) {
                // The +3 offset keeps the brush at least 3 for any non-negative progress; progress
                // 0 gives 3 and progress 33 gives 36.
                drawingView.setBrushSize(progress + 3);
                setSizeCircle(progress);
            } else if (seekBar == color_adjust) {
                try {
                    // Re-applies colour strength to the shared bitmap on every change; failures
                    // are only logged so the bar stays usable.
                    drawingView.adjustColor(progress, bitmap);

                } catch (Exception e) {
                    Log.e("exception", e.toString());
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    View view;

    /**
     * Only the mobile and Wi-Fi network types are queried, so any other connected network type
     * does not count.
     */
    public boolean checkInternet() {
        ConnectivityManager cManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The check returns true if either the mobile or the Wi-Fi connection is connected. A
        // missing network type counts as not connected.
        NetworkInfo mobile = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
                || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the done action; returning true makes it visible.
        getMenuInflater().inflate(R.menu.checked1, menu);
        menu.findItem(R.id.done);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:


                // Mirrors onBackPressed so the up arrow leaves colour mode before it closes the
                // screen.
                if (colorLayoutOpen) {
                    zoom.setVisibility(View.VISIBLE);
                    brush.setVisibility(View.VISIBLE);
                    eraser.setVisibility(View.VISIBLE);
                    color.setVisibility(View.VISIBLE);
                    colorPicker.setVisibility(View.GONE);
                    colorLayout.setVisibility(View.GONE);
                    brushLayout.setVisibility(View.VISIBLE);
                    drawingView.setIsTouchAllow(true);
                    setBrush1();
                    colorLayoutOpen = false;
                } else
                    finish();

                break;
            case R.id.done:

                // save receives the shared bitmap and returns a file path; the decoded image is
                // passed to EditActivity2 through the static Helper.imageBitmap. This activity
                // stays on the back stack.
                Helper.imageBitmap = BitmapFactory.decodeFile(drawingView.save(bitmap));

                startActivity(new Intent(EditActivity.this, EditActivity2.class));
                break;
        }

        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


    private void loadAdView() {

        // Destroys any earlier banner so repeated calls do not leave an old ad alive.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        // The placement id comes from a string resource; the banner is 50 dp high.
        adView = new AdView(this, getString(R.string.banner_home_footer), AdSize.BANNER_HEIGHT_50);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        // The view is added to its container before loading starts.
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
