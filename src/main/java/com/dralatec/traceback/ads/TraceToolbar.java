/*
 * Lays out a toolbar with three image buttons: a left drag handle, a centered delete button and a
 * right minimize toggle. Each button's actions go to a listener that the owner sets. The toggle
 * keeps its own minimized flag and calls the ReportCallback's onFailure to collapse and onSuccess
 * to expand. Touches on the crop button go through this class to the stored touch listener.
 * updateButtonVisibility hides the left and center buttons once the given x reaches them.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public final class TraceToolbar extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

	private ImageButton toggleButton;
	private ImageButton deleteButton;
	private View.OnTouchListener touchListener;
	private ReportCallback minimizeListener;
	/**
	 * The toolbar's own collapsed state, flipped only by the toggle button. It is separate from
	 * any state kept by the callback.
	 */
	private boolean minimized;
	private View.OnClickListener eraseListener;
	private ImageButton cropButton;

	{
		minimized = false;
	}

	public TraceToolbar(final Context context) {
		super(context);

		final int padding = (int) (context.getResources().getDisplayMetrics().density * 8.0F + 0.5F);
		final int leftMargin = (int) (context.getResources().getDisplayMetrics().density * 16.0F + 0.5F);
		{
			cropButton = this.createButton(0, android.R.drawable.ic_menu_crop,
					padding, leftMargin, RelativeLayout.ALIGN_PARENT_LEFT,
					RelativeLayout.CENTER_VERTICAL);
			// The crop button acts as the drag handle: its touches go to onTouch, which forwards
			// them to the stored listener.
			cropButton.setOnTouchListener((View.OnTouchListener) this);
		}
		{
			deleteButton = this.createButton(1, android.R.drawable.ic_menu_delete,
					padding, leftMargin, RelativeLayout.CENTER_HORIZONTAL,
					RelativeLayout.CENTER_VERTICAL);
			deleteButton.setOnClickListener((View.OnClickListener) this);
		}
		{
			toggleButton = this.createButton(
					2, android.R.drawable.ic_media_next, padding,
					leftMargin, ALIGN_PARENT_RIGHT,
					RelativeLayout.CENTER_VERTICAL);
		}

		{
			final TraceToolbar toolbar = this;
			// The callback is chosen before the flag flips: when minimized it calls onSuccess
			// (expand), otherwise onFailure (collapse). With no callback set, the flag stays
			// unchanged.
			toggleButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(final View v) {
					if (toolbar.minimizeListener != null) {
						if (toolbar.minimized) {
							toolbar.minimizeListener.onSuccess();
							toolbar.minimized = false;
						} else {
							toolbar.minimizeListener.onFailure();
							toolbar.minimized = true;
						}
					}
					// The arrow turns 180 degrees on every click, even when no callback is set.
					v.setRotation(v.getRotation() + 180.0f);
				}
			});
		}

		this.addView((View) cropButton);
		this.addView((View) deleteButton);
		this.addView((View) toggleButton);
		this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public final void setOnMinimizeListener(ReportCallback listener) {
		minimizeListener = listener;
	}

	/**
	 * Stores the listener instead of attaching it to this view, so touches on the toolbar itself
	 * are not delivered to it. Only the crop button's forwarded touches reach it.
	 */
	@Override
	public final void setOnTouchListener(View.OnTouchListener listener) {
		touchListener = listener;
	}

	public final void setOnEraseButtonClicked(View.OnClickListener listener) {
		eraseListener = listener;
	}

	/**
	 * Only the first two alignment rules are applied, so callers must pass at least two.
	 */
	private ImageButton createButton(int btn, int resource, int padding, int m, int... alignment) {
		ImageButton button = new ImageButton(this.getContext());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			button.setId(View.generateViewId());
		} else {
			button.setId(button.hashCode());
		}

		RelativeLayout.LayoutParams layoutParams = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = m;
		layoutParams.rightMargin = m;
		for (int i = 0; i < 2; i++) {
			layoutParams.addRule(alignment[i]);
		}
		button.setLayoutParams(layoutParams);
		button.setPadding(padding, padding, padding, padding);
		// A drawable from DrawableLoader for this button index takes priority; if it returns null,
		// the system icon resource is used.
		Drawable customImage = DrawableLoader.createDrawable(btn);
		if (customImage != null) {
			button.setImageDrawable(customImage);
		} else {
			button.setImageResource(resource);
		}

		// setBackground exists from API 16; older versions use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			button.setBackground(ButtonStyles.backgroundDrawable());
		} else {
			button.setBackgroundDrawable(ButtonStyles.backgroundDrawable());
		}

		return button;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (touchListener != null) {
			return touchListener.onTouch(v, event);
		}
		return false;
	}

	/**
	 * Hides the crop and delete buttons when offsetX is at or past their x, and shows them again
	 * otherwise. The toggle button stays visible, so it can always expand the panel.
	 */
	public final void updateButtonVisibility(float offsetX) {
		if (offsetX >= cropButton.getX()) {
			cropButton.setVisibility(View.GONE);
		} else {
			cropButton.setVisibility(View.VISIBLE);
		}

		if (offsetX >= deleteButton.getX()) {
			deleteButton.setVisibility(View.GONE);
		} else {
			deleteButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Clicks from the delete button are forwarded to the erase listener, if one is set.
	 */
	@Override
	public final void onClick(View v) {
		if (eraseListener != null) {
			eraseListener.onClick(v);
		}

	}
}
