/*
 * Shows one video from a FullScreenMediaItem as a page inside a parent media viewer. onCreateView
 * binds the layout's views. onViewCreated then shows a spinner and a cover image, attaches
 * playback controls and loads the video URI. Once the player reports prepared, the overlays hide
 * and playback starts if the page is visible. After that, setUserVisibleHint starts or pauses the
 * video as the page gains or loses visibility, and a background tap asks the parent to toggle its
 * caption.
 */
package com.zalveren.reader.ui.media;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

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

public class FullScreenVideoView extends BaseFragment implements FullScreenMediaInterface {

    private static final String TAG = FullScreenVideoView.class.getSimpleName();

    @State FullScreenMediaItem mFullScreenMediaItem;

    @BindView(R.id.loading) ProgressBar mLoading;
    @BindView(R.id.video_cover) ImageView mVideoCover;
    @BindView(R.id.video_view) VideoView mVideoView;

    public static Fragment newInstance(FullScreenMediaItem fullScreenMediaItem) {
        FullScreenVideoView fullScreenVideoView = new FullScreenVideoView();
        fullScreenVideoView.mFullScreenMediaItem = fullScreenMediaItem;
        return fullScreenVideoView;
    }

    @Override
    public View getTransitionView() {
        return null;
    }

    private boolean isPrepared;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MediaController mediaController = new MediaController(getActivity());

        mediaController.setAnchorView(mVideoView);

        mLoading.setVisibility(View.VISIBLE);
        mVideoCover.setVisibility(View.VISIBLE);
        mVideoView.setMediaController(mediaController);
        // Throws a NullPointerException if the item is null, so newInstance must be given an item
        // or state must have restored one.
        mVideoView.setVideoURI(Uri.parse(mFullScreenMediaItem.videoPath));
        mVideoView.setOnPreparedListener(mp -> {
            isPrepared = true;
            mLoading.setVisibility(View.GONE);
            mVideoCover.setVisibility(View.GONE);
            // If the page is offscreen when preparation ends, playback waits for
            // setUserVisibleHint(true).
            if(getUserVisibleHint()) mVideoView.start();
        });
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .imageView(mVideoCover)
                .url(mFullScreenMediaItem.path)
                .build();

        ImageLoader.getInstance().loadImage(mContext, options);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are ignored before preparation or when no view exists, and the
        // prepared listener handles the start in that case.
        if(isPrepared && getView() != null) {
            if(isVisibleToUser && !mVideoView.isPlaying()) {
                mVideoView.start();
            } else if(!isVisibleToUser && mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        }
    }


    @OnClick(R.id.video_bg)
    void onClickPhotoView() {
        // With any other parent, or none, the tap does nothing.
        if(getParentFragment() instanceof FullScreenMediaView) {
            ((FullScreenMediaView) getParentFragment()).onToggleCaption();
        }
    }
}
