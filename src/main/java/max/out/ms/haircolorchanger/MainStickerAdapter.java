/*
 * Uses CustomGridAdapter unchanged for the category icons, with one ImageView cell per icon id.
 */
package max.out.ms.haircolorchanger;

import android.content.Context;

/**
 * Shows the sticker category icons.
 */
public class MainStickerAdapter extends CustomGridAdapter {

    public MainStickerAdapter(Context context, int[] icons) {
        super(context, icons);
    }
}
