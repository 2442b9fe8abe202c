/*
 * The dialog has a fixed title and no buttons, where the library's builder takes them from
 * setTitle, setPositiveButton and setNegativeButton.
 */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Small replacement for the color picker library's dialog builder (not served by any registry):
 * a dialog that holds one ColorPickerView.
 */
public class ColorPickerDialogBuilder {

    private final Context context;
    private int initialColor;
    private OnColorSelectedListener listener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /** Every style is drawn as the one plain wheel. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /** The wheel is drawn as a smooth gradient, so the number of color steps is not used. */
    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog build() {
        return new AlertDialog.Builder(context)
                .setTitle("Choose color")
                .setView(new ColorPickerView(context, initialColor, listener))
                .create();
    }
}
