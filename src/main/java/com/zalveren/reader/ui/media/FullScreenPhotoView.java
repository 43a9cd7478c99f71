/*
 * Shows one photo as a page of the full-screen media viewer: newInstance stores the media item,
 * onCreateView inflates the layout and binds its views, onViewCreated passes the item's path and
 * the bound ImageView to the shared image loader, and the @State field lets the Icepick saver
 * carry the item over recreation.
 */
package com.zalveren.reader.ui.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import icepick.State;

/**
 * Fragment page that shows one full-screen photo; a tap toggles the caption of the parent page.
 */
public class FullScreenPhotoView extends BaseFragment implements FullScreenMediaInterface {

    private static final String TAG = FullScreenPhotoView.class.getSimpleName();

    @State FullScreenMediaItem mFullScreenMediaItem;

    @BindView(R.id.photo_view) ImageView mPhotoView;

    public static Fragment newInstance(FullScreenMediaItem fullScreenMediaItem) {
        FullScreenPhotoView fullScreenPhotoView = new FullScreenPhotoView();
        // The item is assigned straight to the field, so after recreation it comes back only
        // through the Icepick restore.
        fullScreenPhotoView.mFullScreenMediaItem = fullScreenMediaItem;
        return fullScreenPhotoView;
    }

    @Override
    public View getTransitionView() {
        // Null until onCreateView has bound the layout.
        return mPhotoView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_layout, container, false);
        // Binding here, before onViewCreated, is what makes mPhotoView non-null when the image
        // options are built.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .imageView(mPhotoView)
                .url(mFullScreenMediaItem.path)
                .build();

        // mContext is the base-class field filled through injectMContext in the members injector.
        ImageLoader.getInstance().loadImage(mContext, options);
    }

    /**
     * A tap on the photo toggles the caption on the parent page, but only when the parent is a
     * FullScreenMediaView.
     */
    @OnClick(R.id.photo_bg)
    void onClickPhotoView() {
        if (getParentFragment() instanceof FullScreenMediaView) {
            ((FullScreenMediaView) getParentFragment()).onToggleCaption();
        }
    }
}
