/*
 * Pairs a drawable with a title; only the drawable has a getter.
 */
package com.calvetec.doctorsaver.data;

import android.graphics.drawable.Drawable;

public class Item {

    Drawable image;
    String title;

    public Item(Drawable image, String title) {
        this.image = image;
        this.title = title;
    }

    public Drawable getImage() {
        return image;
    }
}
