/*
 * Text view that draws its text twice for an outlined look: first thickened in the stroke color,
 * then normally on top in the fill color, both read from the StrokeTextView styleable attributes.
 * Between passes it swaps TextView's private current color field by reflection and sets the shared
 * paint directly.
 */
package pelsalio.moyan.camera.widget;

import pelsalio.moyan.camera.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.app.woc;

import java.lang.reflect.Field;

public class StrokeTextView extends AppCompatTextView 
{
    private boolean strokeEnabled = true;

    int strokeColor;
    int textColor;

    /**
     * This is the TextPaint TextView itself draws with, so changes here shape what super.onDraw
     * produces.
     */
    TextPaint textPaint = this.getPaint();


    public StrokeTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes
                (attrs, R.styleable.StrokeTextView);

        // The default 0xffffff has zero alpha, so an unset attribute draws transparent.
        textColor = ta.getColor(R.styleable.StrokeTextView_fillColor, 0xffffff);
        strokeColor = ta.getColor(R.styleable.StrokeTextView_strokeColor, 0xffffff);
        ta.recycle();
    }

    private void setTextColorUseReflection(int color)
    {
        try
        {
            Field textColorField = TextView.class.getDeclaredField(woc.qhl("FZKXOzgE0CFSsYHUFahh3g%3D%3D"));
            textColorField.setAccessible(true);
            textColorField.set(this, color);

            textColorField.setAccessible(false);
        }
        catch (NoSuchFieldException e)
        {
            // Reflection failures are only printed; the paint color below is still set and drawing
            // goes on.
            e.printStackTrace();
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }


        textPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (strokeEnabled)
        {
            // Draw the stroke pass first, then restore the normal text style for the fill pass
            setTextColorUseReflection(strokeColor);

            // Width is in pixels; with FILL_AND_STROKE and fake bold each glyph widens, leaving a
            // rim around the later fill pass.
            textPaint.setStrokeWidth(5);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setFakeBoldText(true);
            textPaint.setShadowLayer(1, 0, 0, 0);

            super.onDraw(canvas);

            setTextColorUseReflection(textColor);

            textPaint.setStrokeWidth(0);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setFakeBoldText(false);
            textPaint.setShadowLayer(0, 0, 0, 0);
        }

        // Draws the fill pass after the stroke pass, or the only pass when strokeEnabled is false.
        super.onDraw(canvas);
    }

}
