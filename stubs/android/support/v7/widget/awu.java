package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the support library's text view class under its obfuscated name: a plain TextView.
 */
public class awu extends TextView {
    public awu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
