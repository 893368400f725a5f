/*
 * Wheel picker drawn entirely by hand. onMeasure sizes it from the widest adapter text and
 * visibleItems rows, and onDraw paints the rows around currentItem, shifted by scrollOffset.
 * onTouchEvent uses touchSlop to tell a tap from a drag: a tap jumps to the row hit, while a drag
 * goes through dragBy, which turns the offset into one-item steps. All steps go through
 * setCurrentItem, which wraps or clamps the index and notifies the listeners. Releasing the finger
 * resets the offset, so the rows snap back to rest.
 */
package com.evlarel.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import adapter.NumericWheelAdapter;

import com.evlarel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items from a NumericWheelAdapter. It shows visibleItems rows with the current
 * item in the middle row, drawn over wheel_val on a wheel_bg background. Dragging moves the items
 * one row at a time and a tap on a row above or below the middle makes that row current. Every
 * change of the current item, by the user or by setCurrentItem/setViewAdapter, is told to the
 * changing listeners as (oldValue, newValue) item indices.
 */
public class WheelView extends View {
    private NumericWheelAdapter adapter;
    private int currentItem = 0;
    /**
     * A cyclic wheel goes on from the last item to the first and back; otherwise it stops at the ends.
     */
    private boolean cyclic = false;
    private int visibleItems = 5;
    /**
     * Called in the order they were added; setCurrentItem iterates over a copy, so a listener may
     * add listeners while it is being told.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    private final Paint itemPaint;
    private final Paint currentPaint;
    /**
     * Row height in pixels, 40 dp, which is 80 pixels at density 2; layout, drawing, taps and drag
     * steps all use it.
     */
    private final int itemHeight;
    private final int itemPadding;
    private final Drawable wheelBackground;
    private final Drawable centerDrawable;

    // touch
    private final int touchSlop;
    /**
     * Where the touch went down, for the slop test; lastY is the previous event's y, for the step
     * passed to dragBy.
     */
    private float downY;
    private float lastY;
    private boolean dragging = false;
    /**
     * How far the rows are drawn from their resting place while dragging, at most half a row either
     * way: past that the next item becomes current and the offset moves back by one row.
     */
    private float scrollOffset = 0;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;

        itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        // Text sizes in sp follow the user's font scale; the other rows are smaller and grey,
        // while the middle row is larger, darker and bold.
        itemPaint.setTextSize(16 * scaledDensity);
        itemPaint.setColor(0xFF999999);

        currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(18 * scaledDensity);
        currentPaint.setColor(0xFF222222);
        currentPaint.setFakeBoldText(true);

        itemHeight = (int) (40 * density);
        itemPadding = (int) (12 * density);
        // touchSlop is the system distance a finger may move before the gesture counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        wheelBackground = getResources().getDrawable(R.drawable.wheel_bg);
        centerDrawable = getResources().getDrawable(R.drawable.wheel_val);
    }

    /**
     * A current item past the end of the new adapter is moved to its last item, so a day wheel
     * that shrinks from 31 to 28 days goes from day 31 to day 28.
     */
    public void setViewAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        // Any drag offset is dropped, so the new items are drawn at rest.
        scrollOffset = 0;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0 && currentItem >= count) {
            // setCurrentItem clamps the index and tells the listeners, so shrinking the adapter
            // counts as a change of item.
            setCurrentItem(count - 1);
        } else if (count > 0 && currentItem < 0) {
            setCurrentItem(0);
        }
        // The width depends on the widest item text, so a new adapter needs a new measure as well
        // as a redraw.
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        // The height is visibleItems rows, so a new count needs a new measure.
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indices wrap round on a cyclic wheel and stop at the first or last item on
     * others. Without an adapter the index is kept as given until one is set.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0) {
            if (cyclic) {
                // Example with 12 items: -1 % 12 is -1 in Java, so 12 is added to give 11, and 13
                // gives 1; on a non-cyclic wheel 13 gives 11 and -1 gives 0.
                index = index % count;
                if (index < 0) {
                    index += count;
                }
            } else {
                index = Math.max(0, Math.min(index, count - 1));
            }
        }
        // Listeners hear only real changes; setting the same index again does nothing.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            invalidate();
            for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                // Measured with currentPaint, the larger bold paint, so even the widest text fits
                // when it sits in the middle row.
                textWidth = Math.max(textWidth, currentPaint.measureText(adapter.getItemText(i)));
            }
        }
        int width = (int) textWidth + 2 * itemPadding + getPaddingLeft() + getPaddingRight();
        // Example: 5 rows of 80 pixels need 400 pixels plus vertical padding, and resolveSize then
        // keeps the size within the parent's spec.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        wheelBackground.setBounds(0, 0, width, height);
        wheelBackground.draw(canvas);
        // The highlight band sits in the middle: with a height of 400 and rows of 80 it spans 160
        // to 240, where the current row is centred.
        int centerTop = (height - itemHeight) / 2;
        centerDrawable.setBounds(0, centerTop, width, centerTop + itemHeight);
        centerDrawable.draw(canvas);

        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // One row more on each side than fits, for the rows that slide in while dragging.
        int half = visibleItems / 2 + 1;
        // With 5 visible items half is 3, so rows -3 to 3 are drawn around the current one, 7
        // texts in all.
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row;
            if (cyclic) {
                // Adding count before the second modulo keeps negative indices in range: with
                // current 0, row -2 and 12 items the index is 10.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Only the middle row uses currentPaint, and during a drag it may sit up to half a row
            // off the band.
            Paint paint = row == 0 ? currentPaint : itemPaint;
            float rowCenter = height / 2f + row * itemHeight + scrollOffset;
            // ascent is negative and descent is positive, so subtracting their mean puts the
            // middle of the text on rowCenter.
            float baseline = rowCenter - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(adapter.getItemText(index), width / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without items there is nothing to move, so the default View handling takes the event.
        if (!isEnabled() || adapter == null || adapter.getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragging = false;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within touchSlop of downY still counts as a tap; once past it, the rest
                // of the touch is a drag.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Only the motion since the last event is passed on, because dragBy adds it to
                    // scrollOffset.
                    dragBy(event.getY() - lastY);
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap: the row tapped, counted from the middle one, becomes current.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // Example: with height 400 and rows of 80, a tap at y 330 gives (330 - 200) /
                    // 80 = 1.625, which rounds to 2, so the item two ahead becomes current; a tap
                    // inside the middle band gives 0 and changes nothing.
                    if (rows != 0) {
                        setCurrentItem(currentItem + rows);
                    }
                }
                dragging = false;
                // Releasing drops any part-row offset, so the rows snap back to rest on the
                // current item.
                scrollOffset = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                scrollOffset = 0;
                invalidate();
                break;
        }
        // Returning true keeps the later MOVE and UP events of the gesture coming to this view.
        return true;
    }

    /**
     * Moving the finger down by a row brings the item above to the middle, so the current item
     * goes down by one; moving it up goes to the next item.
     */
    private void dragBy(float dy) {
        // Example with rows of 80: an offset above 40 steps the current item back by one and takes
        // 80 off, so 50 becomes -30; the loops repeat when one move covers more than a row.
        scrollOffset += dy;
        int last = adapter.getItemsCount() - 1;
        while (scrollOffset > itemHeight / 2f) {
            if (!cyclic && currentItem == 0) {
                // At the first item of a non-cyclic wheel the offset stops at half a row, so the
                // rows cannot be pulled further down.
                scrollOffset = itemHeight / 2f;
                break;
            }
            scrollOffset -= itemHeight;
            setCurrentItem(currentItem - 1);
        }
        while (scrollOffset < -itemHeight / 2f) {
            if (!cyclic && currentItem == last) {
                scrollOffset = -itemHeight / 2f;
                break;
            }
            scrollOffset += itemHeight;
            setCurrentItem(currentItem + 1);
        }
        invalidate();
    }
}
