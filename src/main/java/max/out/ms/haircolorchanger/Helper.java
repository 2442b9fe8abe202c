/*
 * Holds one static photo shared by the screens; it stays null until a screen sets it.
 */
package max.out.ms.haircolorchanger;

import android.graphics.Bitmap;

/**
 * Hands the photo from one screen to the next: EditActivity sets it, EditActivity2 shows it and
 * FilterActivity replaces it with the filtered photo.
 */
public class Helper {
    public static Bitmap imageBitmap;
}
