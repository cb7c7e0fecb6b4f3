/*
 * Shows each Item's drawable in the item_image view of the given row layout, reusing a recycled
 * row when the list passes one in. When fadeOut is set, every bind starts the fade_out animation
 * again, so rows scrolled back into view animate once more.
 */
package com.calvetec.doctorsaver.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.calvetec.doctorsaver.R;

import java.util.ArrayList;

public class CustomGridViewAdapter extends ArrayAdapter<Item> {

	private int layoutResourceId;
	private boolean fadeOut;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data, boolean fadeOut) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.fadeOut = fadeOut;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// Inflating against the parent without attaching lets the layout's own layout params
			// apply, while the list attaches the row itself.
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		ImageView imageItem = (ImageView) row.findViewById(R.id.item_image);
		imageItem.setImageDrawable(getItem(position).getImage());
		if (fadeOut) {
			imageItem.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out));
		}
		return row;
	}
}
