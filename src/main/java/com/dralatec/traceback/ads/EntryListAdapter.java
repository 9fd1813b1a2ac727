package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * {@link android.widget.ListAdapter} implementation that adapts between a {@link List}
 * of {@link DialogData} objects and individual list entries ({@link ItemView}s).
 */
public final class EntryListAdapter extends ArrayAdapter<DialogData> {
	private static int stateIndex;


	private static int stateCounter = 1;


	private static char decodeOffset = '\u0003';

	private static char[] decodeTable = {};

	public EntryListAdapter(Context context, List<DialogData> entries) {
		super(context, 0, entries);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		View layout;
		DialogData entry = getItem(position);

		// Create a new row view when there is none to reuse.
		if (convertView == null) {
			holder = new ItemViewHolder();
			ItemView itemView = new ItemView(getContext());
			layout = itemView;
			holder.titleView = itemView.titleView;
			holder.detailView = itemView.detailView;
			holder.subtitleView = itemView.subtitleView;
			holder.dateTimeView = itemView.dateTimeView;
			layout.setTag(holder);
			stateCounter = (stateIndex + 69) % 128;
		} else {
			layout = convertView;
			holder = (ItemViewHolder)layout.getTag();
			stateCounter = (stateIndex + 57) % 128;
		}

		// In case entry is not null, use it to populate the incoming view with the appropriate data.
		if (entry == null) {
			return layout;
		}

		final String title = entry.getMessage();
		final String subtitle = entry.getId();
		final String summary = entry.getTitle();
		final long timestamp = entry.getTimestamp();
		final Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timestamp);
		final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
		final String date = dateFormat.format(calendar.getTime());
		final String time = timeFormat.format(calendar.getTime());
		final String dateTime = time + decodeString("", 1, (byte) 44).intern() + date;
		holder.titleView.setText(summary);
		holder.detailView.setText(capitalizeWords(replaceSeparator(title)));
		holder.subtitleView.setText(capitalizeWords(replaceSeparator(subtitle)));
		holder.dateTimeView.setText(dateTime);
		return layout;
	}

	private static String replaceSeparator(String text) {
		stateIndex = (stateCounter + 105) % 128;
		String s;
		if (TextUtils.isEmpty(text)) {
			s = decodeString("", 6, (byte) 102).intern();
			stateIndex = (stateCounter + 101) % 128;
		} else {
			s = text.replace(decodeString("", 1, (byte) 92).intern(), decodeString("", 1, (byte) 44).intern());
		}
		return s;
	}

	private static String capitalizeWords(String raw) {
		if (TextUtils.isEmpty(raw)) {
			return raw;
		}
		char[] chars = raw.toCharArray();
		stateCounter = (stateIndex + 25) % 128;
		char last = ' ';
		for (int i = 0; i < chars.length; i++) {
			stateIndex = (stateCounter + 101) % 128;
			if (last == ' ') {
				chars[i] = Character.toUpperCase(chars[i]);
			}
			last = chars[i];
			stateIndex = (stateCounter + 113) % 128;
		}
		return new String(chars);
	}

	/**
	 * Used as a View Holder for {@link ItemView}s.
	 */
	public final class ItemViewHolder {
		private TextView titleView;
		private TextView detailView;
		private TextView subtitleView;
		private TextView dateTimeView;
	}

	private static String decodeString(String str, int length, byte delta) {
		stateCounter = (stateIndex + 47) % 128;
		char[] chars = null;
		if (str != null) {
			stateCounter = (stateIndex + 73) % 128;
			chars = str.toCharArray();
			stateCounter = (stateIndex + 71) % 128;
		}
		char[] keys = decodeTable;
		char offset = decodeOffset;
		char[] result = new char[length];
		if (length % 2 != 0) {
			length--;
			result[length] = (char) (chars[length] - delta);
		}
		if (length > 1) {
			stateCounter = (stateIndex + 73) % 128;
			for (int i = 0; i < length; i += 2) {
				char first = chars[i];
				char second = chars[i + 1];
				if (first != second) {
					int row1 = CharCipher.row(first, offset);
					int column1 = CharCipher.column(first, offset);
					int row2 = CharCipher.row(second, offset);
					int column2 = CharCipher.column(second, offset);
					if (column1 == column2) {
						stateCounter = (stateIndex + 103) % 128;
						int shift = CharCipher.shift(row1, offset);
						int shift2 = CharCipher.shift(row2, offset);
						int lookup1 = CharCipher.lookup(shift, column1, offset);
						int lookup2 = CharCipher.lookup(shift2, column2, offset);
						result[i] = keys[lookup1];
						result[i + 1] = keys[lookup2];
					} else if (row1 != row2) {
						int lookup1 = CharCipher.lookup(row1, column2, offset);
						int lookup2 = CharCipher.lookup(row2, column1, offset);
						result[i] = keys[lookup1];
						result[i + 1] = keys[lookup2];
					} else {
						stateIndex = (stateCounter + 19) % 128;
						int shift = CharCipher.shift(column1, offset);
						int shift2 = CharCipher.shift(column2, offset);
						int lookup1 = CharCipher.lookup(row1, shift, offset);
						int lookup2 = CharCipher.lookup(row2, shift2, offset);
						result[i] = keys[lookup1];
						result[i + 1] = keys[lookup2];
					}
				} else {
					result[i] = (char) (first - delta);
					result[i + 1] = (char) (second - delta);
					stateCounter = (stateIndex + 43) % 128;
				}
			}
		}
		String decoded = new String(result);
		stateCounter = (stateIndex + 107) % 128;
		return decoded;
	}
}
