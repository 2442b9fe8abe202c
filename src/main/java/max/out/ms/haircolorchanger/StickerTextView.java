/*
 * A plain TextView with only the code constructor, so layout XML cannot inflate it.
 */
package max.out.ms.haircolorchanger;

import android.content.Context;
import android.widget.TextView;

/**
 * A text sticker.
 */
public class StickerTextView extends TextView {

    public StickerTextView(Context context) {
        super(context);
    }
}
