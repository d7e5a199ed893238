/*
 * An image view that takes the full width it is offered and derives its height from the drawable's
 * aspect ratio; without a drawable it measures normally.
 */
package com.dordatix.app.droidglobal.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ProportionalImage extends AppCompatImageView {

    public ProportionalImage(Context context) {
        super(context);
    }
    public ProportionalImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ProportionalImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Multiplying before dividing keeps precision in integer math: a 400x300 drawable at
            // width 800 gives 300 * 800 / 400 = 600.
            int height = d.getIntrinsicHeight() * width / d.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
