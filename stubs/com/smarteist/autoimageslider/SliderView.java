// Stand-in for the image slider's SliderView (own small code over android.widget.FrameLayout): see README, stubs/.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows the current slide of its adapter with a row of indicator dots (the current one in the selected colour).
 * As a Runnable posted on mHandler, run() moves to the next slide (after the last: the first) and posts itself again
 * after mScrollTimeInMillis milliseconds.
 */
public class SliderView extends FrameLayout implements Runnable {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;

    /** The handler the auto cycle runs on (the main looper). */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Milliseconds between automatic slides. */
    public int mScrollTimeInMillis = 2000;

    private final FrameLayout slideFrame;
    private final LinearLayout indicator;
    private final List<SliderViewAdapter.ViewHolder> slides = new ArrayList<>();
    private int current;
    private int autoCycleDirection;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations sliderAnimation;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slideFrame = new FrameLayout(context);
        addView(slideFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(8);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        addView(indicator, indicatorParams);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Makes and binds one slide per position of the adapter and shows the first. */
    public <VH extends SliderViewAdapter.ViewHolder> void setSliderAdapter(SliderViewAdapter<VH> adapter) {
        // Every slide is made and bound once here, so later adapter changes go unseen, unlike the
        // library's pager.
        slides.clear();
        indicator.removeAllViews();
        for (int position = 0; position < adapter.getCount(); position++) {
            VH holder = adapter.onCreateViewHolder(slideFrame);
            adapter.onBindViewHolder(holder, position);
            slides.add(holder);
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(8), dp(8));
            dotParams.leftMargin = dotParams.rightMargin = dp(3);
            indicator.addView(dot, dotParams);
        }
        show(0);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        // Stored only; no indicator animation runs, unlike the library.
        this.indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // Stored only; slides change without any transform, unlike the library.
        this.sliderAnimation = animation;
    }

    /** AUTO_CYCLE_DIRECTION_LEFT cycles to the previous slide; any other value to the next. */
    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        this.selectedColor = color;
        show(current);
    }

    public void setIndicatorUnselectedColor(int color) {
        this.unselectedColor = color;
        show(current);
    }

    public void setScrollTimeInSec(int seconds) {
        this.mScrollTimeInMillis = seconds * 1000;
    }

    /** Moves to the next slide (wrapping) and posts itself again after mScrollTimeInMillis milliseconds. */
    @Override
    public void run() {
        // Nothing here starts or stops the cycle: run() reposts itself every time, while the
        // library posts it from startAutoCycle and reposts only while auto cycle is on.
        if (!slides.isEmpty()) {
            int step = autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT ? slides.size() - 1 : 1;
            show((current + step) % slides.size());
        }
        mHandler.removeCallbacks(this);
        mHandler.postDelayed(this, mScrollTimeInMillis);
    }

    /**
     * Swaps views with no animation, and slides cannot be swiped as in the library.
     */
    private void show(int position) {
        if (slides.isEmpty()) {
            return;
        }
        current = position;
        slideFrame.removeAllViews();
        slideFrame.addView(slides.get(position).itemView);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? selectedColor : unselectedColor);
            indicator.getChildAt(i).setBackground(dot);
        }
    }
}
