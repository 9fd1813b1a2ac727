/*
 * Builds a bottom-anchored panel that lists DialogData entries above a toolbar and can collapse to
 * a narrow strip or be dragged vertically. The constructor nests a header, a ListView and a
 * TraceToolbar inside one container RelativeLayout, using view ids so the relative-layout rules
 * can stack them. The toolbar's minimize toggle calls onFailure or onSuccess here, and each of
 * these starts a width animation. The panel listens to that animation: each frame resizes the
 * container, and the last frame sets header and list visibility. onSizeChanged records the full
 * width that the expand animation returns to, and DragListener moves the whole panel on the Y
 * axis.
 */
package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TracePanel extends RelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, ReportCallback {

	private static int stateIndex = 1;
	private static int stateSlot;
	private static short[] shortTable;
	private static int keyOffset = 115;
	private static byte[] byteTable = { -99, 18, -4, 19, -17, -8, 35,
		-40, 6, 9, -17, 49, -32, -17, 13,
		29, -90, -11, -1, -2, 0, -4, 51,
		-89, 23, 66, -71, -8, 35, 44, -83,
		-1, 6, 9, -17, 49, 37, -69, -17,
		13, 29 };
	private static int indexBias = -1284581186;
	private static int charBase = 1431106514;

	/**
	 * Static accessor that the anonymous item-click listener uses to fetch the panel's entry list.
	 */
	static List entriesOf(final TracePanel panel) {
		int i = TracePanel.stateIndex + 51;
		TracePanel.stateSlot = i % 128;
		final List<DialogData> entries = panel.entries;
		i = TracePanel.stateIndex + 75;
		TracePanel.stateSlot = i % 128;
		if (i % 2 == 0) {
			return entries;
		}
		((TracePanel) null).superHashCode();
		return entries;
	}

	private TextView header;
	private EntryListAdapter adapter;
	private ListView list;
	private RelativeLayout container;
	private TraceToolbar toolbar;


	/**
	 * True while the panel is collapsed. onAnimationEnd reads it to choose header and list
	 * visibility, and onSizeChanged skips resizing the container while it is set.
	 */
	private boolean minimized;

	private List<DialogData> entries;

	/**
	 * Width in pixels of the collapsed container: 80dp rounded to the nearest pixel.
	 */
	private int collapsedWidth;

	/**
	 * Full container width, taken from the panel's latest width in onSizeChanged and used as the
	 * expand target.
	 */
	private int expandedWidth;

	public TracePanel(final Context context, final DialogListener listener) {
		super(context);
		// The tag is the string that decodeString builds from the static tables.
		setTag(decodeString(1284581186, -116, (short) 0, (byte) 0,
				-1431106438).intern());

		// Before API 17 there is no generateViewId, so the hash code serves as the id. The BELOW
		// rules further down need these ids to be assigned first.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			setId(View.generateViewId());
		} else {
			setId(this.hashCode());
		}
		setClickable(true);

		setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

		entries = new ArrayList<DialogData>(20);
		// The +0.5F rounds instead of truncating. At density 2.0, 80 * 2.0 + 0.5 = 160.5, which
		// gives 160 px.
		collapsedWidth = (int) (getContext().getResources().getDisplayMetrics().density * 80.0F + 0.5F);

		final RelativeLayout.LayoutParams headerLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

		final int padding = (int) (getContext().getResources().getDisplayMetrics().density * 4.0F + 0.5F);
		header = new TextView(getContext());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			header.setId(View.generateViewId());
		} else {
			header.setId(header.hashCode());
		}
		header.setLayoutParams(headerLayoutParams);
		header.setGravity(Gravity.CENTER);
		header.setPadding(padding, padding, padding, padding);
		header.setBackgroundColor(0xaa656565);
		header.setTextColor(Color.WHITE);
		header.setShadowLayer(1.0f, 0.0f, 0.0f, Color.BLACK);
		header.setText(decodeString(1284581202, -116, (short) 0, (byte) 0,
				-1431106438).intern());
		header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

		list = new ListView(getContext());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			list.setId(View.generateViewId());
		} else {
			list.setId(list.hashCode());
		}

		// The list is 30% of the full screen height, taken from system metrics, e.g. 1920 px tall
		// gives 576 px.
		final RelativeLayout.LayoutParams listLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
		listLayoutParams.addRule(RelativeLayout.BELOW, header.getId());

		list.setLayoutParams(listLayoutParams);
		adapter = new EntryListAdapter(getContext(), entries);
		list.setAdapter(adapter);
		// A tapped row is resolved by position against the entry list and handed to the listener
		// passed to the constructor.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(final AdapterView<?> parent,
					final View view, final int position, final long id) {
				final DialogData entry = (DialogData) TracePanel.entriesOf(TracePanel.this).get(position);
				listener.showDialog(entry);
			}
		});

		toolbar = new TraceToolbar(getContext());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			toolbar.setId(View.generateViewId());
		} else {
			toolbar.setId(toolbar.hashCode());
		}
		toolbar.setBackgroundColor(0xaa656565);

		// The toolbar is 56dp tall and sits under the list, so the vertical order is header, then
		// list, then toolbar, whatever order addView uses.
		final RelativeLayout.LayoutParams toolbarParams = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (getContext().getResources().getDisplayMetrics().density * 56.0F + 0.5F));
		toolbarParams.addRule(RelativeLayout.BELOW, list.getId());
		toolbar.setLayoutParams(toolbarParams);
		// The toolbar keeps this listener itself rather than attaching it to the toolbar view. Its
		// crop button forwards touches to it, so dragging starts from that button.
		toolbar.setOnMinimizeListener(this);
		toolbar.setOnTouchListener(new DragListener());
		toolbar.setOnEraseButtonClicked(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				clear();
			}
		});

		final FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		containerLayoutParams.gravity = Gravity.BOTTOM | Gravity.END;
		// These RelativeLayout params are built from the FrameLayout params, so they keep the
		// WRAP_CONTENT sizes. The container's width is later set explicitly by onSizeChanged and
		// the animation.
		final RelativeLayout.LayoutParams layoutParams = new LayoutParams(
				containerLayoutParams);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
		} else {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}

		container = new RelativeLayout(getContext());
		container.setLayoutParams(layoutParams);
		container.setBackgroundColor(0xee757575);

		container.addView(toolbar);
		container.addView(header);
		container.addView(list);

		container.setSaveEnabled(true);

		addView(container);
	}

	/**
	 * Adds the entry to the list, then tells the adapter so the ListView shows the new row. The
	 * method is synchronized on the panel, as clear is.
	 */
	public final synchronized void addEntry(final DialogData entry) {
		final int i = TracePanel.stateIndex + 59;
		TracePanel.stateSlot = i % 128;
		entries.add(entry);
		adapter.notifyDataSetChanged();
		final int i2 = TracePanel.stateIndex + 117;
		TracePanel.stateSlot = i2 % 128;
	}

	/**
	 * Empties the entry list and refreshes the adapter. The toolbar's delete button triggers it.
	 */
	public final synchronized void clear() {
		final int i = TracePanel.stateIndex + 63;
		TracePanel.stateSlot = i % 128;
		entries.clear();
		adapter.notifyDataSetChanged();
		final int i2 = TracePanel.stateIndex + 9;
		TracePanel.stateSlot = i2 % 128;
		if (i2 % 2 != 0) {
			((TracePanel) null).superHashCode();
		}
	}

	/**
	 * Runs a 200 ms integer animation of the container width from one value to the other. The
	 * panel receives each frame and the end event.
	 */
	private void animateWidth(final int from, final int to) {
		final int i = TracePanel.stateIndex + 93;
		TracePanel.stateSlot = i % 128;
		final ValueAnimator animator = ValueAnimator.ofInt(from, to);
		animator.addUpdateListener(this);
		animator.addListener(this);
		animator.setDuration(200L);
		animator.start();
		final int i2 = TracePanel.stateSlot + 9;
		TracePanel.stateIndex = i2 % 128;
		if (i2 % 2 == 0) {
			final int ignored = 42 / 0;
		}
	}

	@Override
	public final void onAnimationCancel(final Animator animation) {
		final int i = TracePanel.stateIndex + 111;
		TracePanel.stateSlot = i % 128;
	}

	/**
	 * Applies the final visibility once the width animation finishes: header and list are GONE
	 * while minimized and VISIBLE otherwise.
	 */
	@Override
	public final void onAnimationEnd(final Animator animation) {
		final int headerVisibility;
		if (this.minimized) {
			final int i = TracePanel.stateSlot + 57;
			TracePanel.stateIndex = i % 128;
			headerVisibility = View.GONE;
		} else {
			headerVisibility = View.VISIBLE;
		}
		this.header.setVisibility(headerVisibility);
		this.list.setVisibility(this.minimized ? View.GONE : View.VISIBLE);
		final int i = TracePanel.stateIndex + 73;
		TracePanel.stateSlot = i % 128;
	}

	@Override
	public final void onAnimationRepeat(final Animator animation) {
		final int i = TracePanel.stateIndex + 63;
		TracePanel.stateSlot = i % 128;
		if (i % 2 == 0) {
			return;
		}
		final int ignored = 51 / 0;
	}

	@Override
	public final void onAnimationStart(final Animator animation) {
		final int i = TracePanel.stateIndex + 69;
		TracePanel.stateSlot = i % 128;
	}

	/**
	 * Each frame sets the container's width to the animated value and relays it out. The toolbar
	 * then hides buttons according to the container's new x.
	 */
	@Override
	public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
		final int i = TracePanel.stateSlot + 81;
		TracePanel.stateIndex = i % 128;
		final int animatedValue = (Integer) valueAnimator.getAnimatedValue();
		final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
		layoutParams.width = animatedValue;
		container.setLayoutParams(layoutParams);
		updateViewLayout(container, layoutParams);
		// As the container narrows while aligned to the end, its x grows. Any toolbar button whose
		// x is at or left of that value is hidden; e.g. container x 400 hides a button at x 40.
		this.toolbar.updateButtonVisibility(this.container.getX());
		final int i2 = TracePanel.stateSlot + 61;
		TracePanel.stateIndex = i2 % 128;
		if (i2 % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
	}

	/**
	 * The new panel width becomes expandedWidth. While expanded, the container is resized to it
	 * immediately so it tracks rotations and resizes.
	 */
	@Override
	protected final void onSizeChanged(final int n, final int n2, final int n3, final int n4) {
		final int i = TracePanel.stateSlot + 115;
		TracePanel.stateIndex = i % 128;
		super.onSizeChanged(n, n2, n3, n4);
		this.expandedWidth = n;
		if (i % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
		if (!this.minimized) {
			final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
			layoutParams.width = this.expandedWidth;
			container.setLayoutParams(layoutParams);
			updateViewLayout(container, layoutParams);
		}
		// The relayout is posted, so it runs after the current layout pass has finished instead of
		// inside it.
		this.post(new Runnable() {
			@Override
			public void run() {
				TracePanel.this.requestLayout();
			}
		});
		final int i2 = TracePanel.stateIndex + 55;
		TracePanel.stateSlot = i2 % 128;
		if (i2 % 2 != 0) {
			final int ignored = 69 / 0;
		}
	}

	/**
	 * Rebuilds the list's params so its height is 30% of the screen height after rotation, keeping
	 * the BELOW rule on the header.
	 */
	@Override
	protected final void onConfigurationChanged(final Configuration newConfig) {
		final RelativeLayout.LayoutParams listLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
		listLayoutParams.addRule(RelativeLayout.BELOW, header.getId());
		list.setLayoutParams(listLayoutParams);
		super.onConfigurationChanged(newConfig);
		final int i = TracePanel.stateSlot + 49;
		TracePanel.stateIndex = i % 128;
		if (i % 2 == 0) {
			final int ignored = 46 / 0;
		}
	}

	/**
	 * The toolbar calls this when collapsing. It starts the width animation from expandedWidth
	 * down to collapsedWidth.
	 */
	@Override
	public final void onFailure() {
		final int i = TracePanel.stateIndex + 73;
		TracePanel.stateSlot = i % 128;
		if (i % 2 == 0) {
			this.minimized = true;
			this.header.setVisibility(View.GONE);
			this.list.setVisibility(View.GONE);
		} else {
			this.minimized = false;
			this.header.setVisibility(24);
			this.list.setVisibility(13);
		}
		this.animateWidth(this.expandedWidth, this.collapsedWidth);
		final int i2 = TracePanel.stateIndex + 79;
		TracePanel.stateSlot = i2 % 128;
	}

	/**
	 * The toolbar calls this when expanding. It animates from collapsedWidth back up to the last
	 * expandedWidth recorded by onSizeChanged.
	 */
	@Override
	public final void onSuccess() {
		final int i = TracePanel.stateSlot + 103;
		TracePanel.stateIndex = i % 128;
		this.minimized = i % 2 == 0;
		this.animateWidth(this.collapsedWidth, this.expandedWidth);
	}

	// Decodes an embedded string from the byte (or short) table.
	private static String decodeString(final int index, final int length, final short delta, final byte mask, final int charSeed) {
		// The first character is charSeed + charBase. Each later character adds (table entry +
		// delta) XOR mask to the previous one, while the cursor walks the table backwards. If
		// count is 0 or less, the result is empty.
		final StringBuilder builder = new StringBuilder();
		int count = length + TracePanel.keyOffset;
		int offset = 0;
		int position = 1;
		final int lengthFromTable;
		if (count != -1) {
			lengthFromTable = 0;
		} else {
			final int i = TracePanel.stateSlot + 105;
			TracePanel.stateIndex = i % 128;
			lengthFromTable = 1;
		}
		if (lengthFromTable != 0) {
			final byte[] bytes = TracePanel.byteTable;
			if (bytes != null) {
				count = (byte) (bytes[TracePanel.indexBias + index] + TracePanel.keyOffset);
			} else {
				count = (short) (TracePanel.shortTable[TracePanel.indexBias + index] + TracePanel.keyOffset);
			}
		}
		if (count > 0) {
			final int i = TracePanel.stateIndex + 93;
			TracePanel.stateSlot = i % 128;
			final int start;
			if (i % 2 != 0) {
				start = (index >>> count) - 4 << TracePanel.indexBias;
				if (lengthFromTable != 0) {
					offset = 1;
				}
			} else {
				start = index + count - 2 + TracePanel.indexBias;
				if (lengthFromTable != 0) {
					offset = 1;
				}
			}
			int cursor = start + offset;
			char current = (char) (charSeed + TracePanel.charBase);
			builder.append(current);
			for (; position < count; position++) {
				final int next;
				final short step;
				if (TracePanel.byteTable == null) {
					final short[] shorts = TracePanel.shortTable;
					next = cursor - 1;
					step = (short) (shorts[cursor] + delta);
				} else {
					final byte[] bytes = TracePanel.byteTable;
					next = cursor - 1;
					step = (byte) (bytes[cursor] + delta);
				}
				current += step ^ mask;
				cursor = next;
				builder.append(current);
			}
		}
		return builder.toString();
	}

	/**
	 * Drags the owning panel vertically while keeping it between y 0 and its layout top.
	 */
	public final class DragListener implements OnTouchListener {

		private TracePanel panel;
		private float lastRawY;
		private float maxY;
		private float offsetY;

		public DragListener() {
			super();
			this.panel = TracePanel.this;

			this.offsetY = 0.0f;
			this.lastRawY = 0.0f;
			this.maxY = 0.0f;
		}

		/**
		 * The limit maxY is re-read from the panel's top on every event, so it follows relayouts.
		 */
		@Override
		public final boolean onTouch(final View v, final MotionEvent event) {
			final TracePanel target = this.panel;
			this.maxY = target.getTop();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				target.getY();
				// The finger's offset from the panel's y is saved so the panel doesn't jump on the
				// first move. E.g. panel y 300, rawY 1000 gives offset -700, so a move to rawY 950
				// sets y to 250.
				this.offsetY = target.getY() - event.getRawY();
				this.lastRawY = event.getRawY();
				this.panel.setPressed(true);
				// Returning false lets the button's own touch handling run, which keeps the
				// gesture's events coming to this listener.
				return false;
			case MotionEvent.ACTION_UP:
				this.panel.setPressed(false);
				return true;
			case MotionEvent.ACTION_MOVE: {
				final float y = target.getY();
				// At or above y 0 and moving up, the panel is clamped to 0 and not moved.
				if (y <= 0.0f && this.lastRawY >= event.getRawY()) {
					if (y < 0.0f) {
						target.setY(0.0f);
					}
					return false;
				}
				// At or below maxY and moving down, the panel is clamped to maxY.
				if (y >= this.maxY && this.lastRawY <= event.getRawY()) {
					final float top = this.maxY;
					if (y > top) {
						target.setY(top);
					}
					return false;
				}
				target.setY(event.getRawY() + this.offsetY);
				// The panel's own params are set again so a new layout pass picks up the moved
				// position.
				target.setLayoutParams((FrameLayout.LayoutParams) target.getLayoutParams());
				target.invalidate();
				return false;
			}
			default:
				return true;
			}
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
