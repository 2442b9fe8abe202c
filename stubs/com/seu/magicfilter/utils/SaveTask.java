/*
 * Here the class only holds the callback type, where the library's SaveTask carries out the save
 * itself.
 */
package com.seu.magicfilter.utils;

import android.graphics.Bitmap;

/** Part of the small replacement for the GL filter library: the callback of a save. */
public class SaveTask {

    public interface onPictureSaveListener {
        void onSaved(Bitmap bitmap);
    }
}
