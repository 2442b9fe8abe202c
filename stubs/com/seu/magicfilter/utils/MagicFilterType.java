/*
 * Each value here is only a color matrix, where the library's filters are GL shaders.
 */
package com.seu.magicfilter.utils;

import android.graphics.ColorMatrix;

/**
 * Part of the small replacement for the GL filter library: the filters it offers, each a
 * saturation followed by a scale of the red, green and blue channels.
 */
public enum MagicFilterType {
    NONE(1, 1, 1, 1),
    GRAY(0, 1, 1, 1),
    SEPIA(0, 1, 0.85f, 0.65f),
    WARM(1, 1.15f, 1, 0.8f),
    COOL(1, 0.8f, 1, 1.15f);

    private final float saturation, red, green, blue;

    MagicFilterType(float saturation, float red, float green, float blue) {
        this.saturation = saturation;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(red, green, blue, 1);
        matrix.postConcat(scale);
        return matrix;
    }
}
