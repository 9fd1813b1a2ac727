package com.dralatec.traceback.ads;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the entries of a {@link PairedLists} as two-line list rows.
 */
public final class ReportListAdapter extends ArrayAdapter {

	/**
	 * Texts shown in the first line of each row.
	 */
	private ArrayList<String> titles;

	/**
	 * Texts shown in the second line of each row.
	 */
	private ArrayList<String> subtitles;

	/**
	 * Creates new row views for the UI.
	 */
	private LayoutInflater inflater;

	private static final class ViewHolder {
		TextView titleView;

		TextView subtitleView;
	}

	/**
	 * Holds references to the two views of a row.
	 */
	private ViewHolder holder;

	public ReportListAdapter(Context context, PairedLists details) {
		super(context, android.R.layout.simple_list_item_2, details.getKeys());
		titles = details.getValues();
		subtitles = details.getKeys();
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final View root;
		if (convertView == null) {
			root = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
			holder = new ViewHolder();
			holder.titleView = (TextView)root.findViewById(android.R.id.text1);
			holder.subtitleView = (TextView)root.findViewById(android.R.id.text2);
			root.setTag(holder);
		} else {
			root = convertView;
			holder = (ViewHolder)root.getTag();
		}
		holder.titleView.setText(titles.get(position));
		holder.titleView.setTextColor(Color.BLACK);
		holder.titleView.setTextSize(COMPLEX_UNIT_SP, 16.0f);
		holder.subtitleView.setText(subtitles.get(position));
		holder.subtitleView.setTextColor(Color.GRAY);
		holder.subtitleView.setTextSize(COMPLEX_UNIT_SP, 12.0f);
		root.setClickable(false);
		return root;
	}
}
