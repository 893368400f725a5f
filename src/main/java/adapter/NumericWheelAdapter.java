/*
 * Maps each wheel index to one whole number in the range and formats it. Both the item count and
 * each item's text are derived from minValue and maxValue on every call. setLabel can be called at
 * any time, because getItemText reads the label each time it runs.
 */
package adapter;

import android.content.Context;

/**
 * Items for a WheelView: the whole numbers from minValue to maxValue, so item index i stands for
 * minValue + i. Each item reads as the number in the given format (e.g. "%02d" gives "09")
 * followed by the label (e.g. "日"), so 9 reads "09日". The Context is part of the callers'
 * constructor calls; plain numbers need nothing from it.
 */
public class NumericWheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getItemsCount() {
        // Both ends count, so 1 to 31 gives 31 items, and minValue equal to maxValue gives one
        // item.
        return maxValue - minValue + 1;
    }

    public String getItemText(int index) {
        int value = minValue + index;
        // With no format the number prints plain, so 9 reads "9", not "09".
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return label != null ? text + label : text;
    }
}
