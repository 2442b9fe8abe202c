/*
 * Shows the shared photo from Helper, sends the user to FilterActivity and StickerActivity, and
 * saves what the photo area shows. FilterActivity hands its result back through Helper.imageBitmap
 * and its static rotateImage flag, which onResume checks and clears. StickerActivity answers
 * through onActivityResult, and each answer adds a movable sticker view to the photo layout.
 * Saving draws that layout, with the stickers at their current place and size, into one bitmap.
 */
package max.out.ms.haircolorchanger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Result screen. Shows Helper.imageBitmap, leads to the filter and sticker screens, and saves the
 * photo with the stickers placed over it.
 */
public class EditActivity2 extends AppCompatActivity implements View.OnClickListener {
    private static final int STICKER_REQUEST = 1;
    FrameLayout photoLayout;
    ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back);

        photoLayout = (FrameLayout) findViewById(R.id.photoLayout);
        photo = (ImageView) findViewById(R.id.photo);
        // Helper.imageBitmap must already hold the photo when this screen is created.
        photo.setImageBitmap(Helper.imageBitmap);
        findViewById(R.id.filter).setOnClickListener(this);
        findViewById(R.id.sticker).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FilterActivity sets the flag when it saves the filtered photo into Helper.imageBitmap.
        if (FilterActivity.rotateImage) {
            // Clearing the flag first makes the reload happen once per filter save, not on every
            // return to this screen.
            FilterActivity.rotateImage = false;
            photo.setImageBitmap(Helper.imageBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter:
                startActivity(new Intent(this, FilterActivity.class));
                break;
            case R.id.sticker:
                // Only the sticker screen is waited on for a result; the filter screen answers
                // through Helper instead.
                startActivityForResult(new Intent(this, StickerActivity.class), STICKER_REQUEST);
                break;
            case R.id.save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // StickerActivity answers 100 with the position in ExtraClass.sticker_array as a String.
        if (resultCode == 100) {
            ImageView sticker = new ImageView(this);
            sticker.setImageResource(ExtraClass.sticker_array.get(Integer.parseInt(data.getStringExtra("position"))));
            // The sticker can be dragged with one finger and scaled with two; the move is kept in
            // the view's translation and scale, which save then draws.
            sticker.setOnTouchListener(new MultiTouchListener());
            photoLayout.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /**
     * Draws the photo with its stickers into one bitmap and writes it as JPEG.
     */
    private void save() {
        // The bitmap takes the layout's size, not the photo's, so the file matches the screen
        // area.
        Bitmap result = Bitmap.createBitmap(photoLayout.getWidth(), photoLayout.getHeight(), Bitmap.Config.ARGB_8888);
        photoLayout.draw(new Canvas(result));
        File file = ExtraClass.getOutputMediaFile();
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                result.compress(Bitmap.CompressFormat.JPEG, 100, out);
                Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
                return;
            } catch (IOException e) {
            }
        }
        // Reached when there is no output file or the write fails; a successful write returns
        // above.
        Toast.makeText(this, "Could not save the photo", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
