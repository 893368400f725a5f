/*
 * Shows one selectable row of a drop-down list; setItem derives everything from the checked flag,
 * giving orange text with a check drawable at the right end, or black text with no drawable.
 */
package com.evlarel.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evlarel.R;

/**
 * One row of a drop-down panel: the label, and on the current choice orange text with a check mark
 * at the right end.
 */
public class DropDownItemView extends TextView {

	public DropDownItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setItem(String label, boolean checked) {
		setText(label);
		setTextColor(getResources().getColor(checked ? R.color.text_light_orange : R.color.text_black));
		setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? R.drawable.default_check : 0, 0);
	}
}
