package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the LargeImageView library, which no registry here serves: it shows the whole
 * image scaled to fit, as ImageView does.
 */
public class LargeImageView extends ImageView {
    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
