package com.flask.colorpicker;

/** Part of the small replacement for the color picker library: told the color a touch picked. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
