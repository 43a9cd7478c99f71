/*
 * Shows a list of apps that can receive a share, one row per ResolveInfo, each with the app's
 * label and its icon above it. The PackageManager is taken from the activity once in the
 * constructor and reused for every label and icon lookup. Tapping a row passes that row's
 * ResolveInfo and the label it displayed to the listener's onParse.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class SharingSheetAdapter extends RecyclerView.Adapter<SharingSheetAdapter.ShareTextSheetHolder> {

	private static final String TAG = SharingSheetAdapter.class.getSimpleName();

	private final Activity mActivity;
	private final PackageManager mPackageManager;
	private final List<ResolveInfo> mResolveInfos;
	private final SharingSheetView.ResolveInfoListener mListener;

	public SharingSheetAdapter(Activity activity, List<ResolveInfo> resolveInfos, SharingSheetView.ResolveInfoListener listener) {
		mActivity = activity;
		mResolveInfos = resolveInfos;
		mPackageManager = mActivity.getPackageManager();
		mListener = listener;
	}

	@NonNull
	@Override
	public ShareTextSheetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Every row is a bare TextView built in code, with no layout inflation, so viewType plays
		// no part.
		return new ShareTextSheetHolder(new TextView(mActivity));
	}

	@Override
	public int getItemCount() {
		return mResolveInfos.size();
	}

	@Override
	public void onBindViewHolder(@NonNull ShareTextSheetHolder holder, int position) {
		holder.setContent(mResolveInfos.get(position));
	}

	class ShareTextSheetHolder extends RecyclerView.ViewHolder {

		private final TextView mTextView;

		ShareTextSheetHolder(@NonNull TextView textView) {
			super(textView);
			mTextView = textView;
			// The single-argument setTextSize takes the value in sp.
			mTextView.setTextSize(14);
			mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
			mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
			mTextView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
			// The borderless ripple attribute only exists from API 21, so older devices keep the
			// default background.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				TypedValue outValue = new TypedValue();
				mActivity.getTheme()
					.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
				mTextView.setBackgroundResource(outValue.resourceId);
			}
		}

		/**
		 * The label and icon are loaded again on every bind rather than cached.
		 */
		void setContent(ResolveInfo resolveInfo) {
			final String appName = resolveInfo
				.loadLabel(mPackageManager).toString();
			mTextView.setText(appName);
			// The lambda captures this row's ResolveInfo and label, and a later bind replaces it,
			// so a recycled holder never reports the item it showed before.
			mTextView.setOnClickListener(v -> mListener.onParse(resolveInfo, appName));

			final Drawable icon = resolveInfo.loadIcon(mPackageManager);
			// setCompoundDrawables draws using the drawable's own bounds, so the icon must be
			// given an explicit 48dp square before it is placed above the text.
			int iconSize = LayoutUtils.dpToPx(mActivity, 48);
			icon.setBounds(0, 0, iconSize, iconSize);
			mTextView.setCompoundDrawables(null, icon, null, null);
			mTextView.setCompoundDrawablePadding(LayoutUtils.dpToPx(mActivity, 10));
		}
	}
}
