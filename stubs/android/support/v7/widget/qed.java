package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the support library's button class under its obfuscated name: a plain Button.
 */
public class qed extends Button {
    public qed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
