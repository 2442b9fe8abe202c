/*
 * Starts the flow: a tap on pick asks the system for any image, and the answer is turned into a
 * file path before EditActivity is opened with it under the "path" extra. The rate and more
 * buttons hand off to ExtraClass. Write permission is asked for on every start until it is
 * granted, and nothing here waits for the answer.
 */
package max.out.ms.haircolorchanger;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher: picks a photo from the gallery for the hair editing screen, and leads to the
 * store to rate this app or see more apps.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.pick).setOnClickListener(this);
        findViewById(R.id.rate).setOnClickListener(this);
        findViewById(R.id.more).setOnClickListener(this);
        // ExtraClass saves the edited photos to shared storage.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pick:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
            case R.id.rate:
                ExtraClass.rateApp(this);
                break;
            case R.id.more:
                ExtraClass.moreApp(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a uri, does nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = readablePath(data.getData());
            if (path == null) {
                Toast.makeText(this, "Could not read the photo", Toast.LENGTH_LONG).show();
            } else {
                startActivity(new Intent(this, EditActivity.class).putExtra("path", path));
            }
        }
    }

    /**
     * EditActivity decodes a file path: a file answer is used as it is, any other is copied to a
     * file first.
     */
    private String readablePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Every pick is copied under the same name in the app's cache, so each one overwrites the
        // last, and the returned path stays valid only until the next pick.
        File file = new File(getCacheDir(), "picked_photo");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the bytes actually read.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return file.getPath();
        } catch (IOException e) {
            // Any read or write failure yields null, which onActivityResult shows as a toast; the
            // try closes both streams either way.
            return null;
        }
    }
}
