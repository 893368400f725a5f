/*
 * Compound view used as the toggle of a dropdown. It inflates a caption label and a choice label
 * into itself, and setChecked only restyles the choice's colour and arrow, so the owner must call
 * it whenever its panel opens or closes.
 */
package com.evlarel.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlarel.R;

/**
 * Button over a drop-down panel of the grab-order tab. It shows the current choice with a small
 * arrow; checked means its panel is open, with the choice in orange and the arrow turned up.
 */
public class DropDownButtonView extends LinearLayout {

	private TextView typeMsgView;
	private TextView typeView;

	public DropDownButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		// attachToRoot is true, so the layout's views become children of this LinearLayout and the
		// findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.dropdown_button_item, this, true);
		typeMsgView = (TextView) findViewById(R.id.tvTypeMsg_dropdown_button_item);
		typeView = (TextView) findViewById(R.id.tvType_dropdown_button_item);
		// Starts with the closed look.
		setChecked(false);
	}

	/**
	 * A caption before the choice; hidden when empty.
	 */
	public void setTypeText(String text) {
		typeMsgView.setText(text);
		// Both null and empty text hide the caption with GONE, so it takes no space beside the
		// choice.
		typeMsgView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	/**
	 * The choice shown by setText. The panel checks the row with this label.
	 */
	public String getText() {
		return typeView.getText().toString();
	}

	public void setText(String text) {
		typeView.setText(text);
	}

	public void setChecked(boolean checked) {
		typeView.setTextColor(getResources().getColor(checked ? R.color.text_light_orange : R.color.text_black));
		typeView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				checked ? R.drawable.down_little_icon_adown : R.drawable.down_little_icon, 0);
	}
}
