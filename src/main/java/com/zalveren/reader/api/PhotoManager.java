/*
 * Lets the user take a photo with the camera or pick one from the gallery, then crops it to a
 * square. requestPhoto shows a two-option dialog that leads to the camera or storage check; each
 * check either launches the matching activity or requests permissions. The host Activity must
 * forward its results to onActivityResult. That method sends camera and gallery images to the
 * cropper and hands the cropped Uri to the registered UIHandler. Camera shots go to a fixed
 * avatar.jpg in the cache directory, which is deleted after a crop or a cancel.
 */
package com.zalveren.reader.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.ui.widget.KonoDialog;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;

@Singleton
public class PhotoManager {

    private final Context mContext;

    // UI
    private UIHandler mUIHandler;

    @Inject
    public PhotoManager(Context context) {
        this.mContext = context;
    }

    /**
     * Only one handler is kept, and registering replaces the previous one. Results that arrive
     * with no handler are dropped and the cached file stays.
     */
    public void registerUIHandler(UIHandler uiHandler) {
        this.mUIHandler = uiHandler;
    }

    public void requestPhoto(Activity activity) {
        String[] options;
        options = new String[]{activity.getString(R.string.take_picture), activity.getString(R.string.from_album)};
        new KonoDialog.Builder(activity)
                .setAdapter(options, null, (view, which) -> {
                    // Index 0 is the take-picture option and 1 the album option, matching the
                    // order of the options array.
                    switch (which) {
                        case 0:
                            checkCameraPermission(activity);
                            break;
                        case 1:
                            checkStoragePermission(activity);
                            break;
                    }
                }, true)
                .show();
    }

    public void checkCameraPermission(Activity activity) {
        // Both permissions must already be granted before the camera opens; otherwise both are
        // requested with code 12.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (checkPermissions(permissions)) {
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri());
            // If no app handles image capture, nothing is launched and no result follows.
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                activity.startActivityForResult(intent, 15);
            }
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 12);
        }
    }

    public void checkStoragePermission(Activity activity) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (checkPermissions(permissions)) {
            final Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 16);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 13);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Code 15 matches the camera launch. The image is read back from the cache file, since
        // getPhotoUri always rebuilds the same path.
        if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
            startCropImage(activity, getPhotoUri());
        } else if (requestCode == 16 && resultCode == Activity.RESULT_OK && data.getData() != null) {
            startCropImage(activity, data.getData());
        } else if (requestCode == com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (mUIHandler != null) {
                mUIHandler.onReceivePhoto(result.getUri());
                clearPhotoUri();
            }
        } else if (resultCode != Activity.RESULT_OK) {
            if (mUIHandler != null) {
                mUIHandler.onCancel();
                clearPhotoUri();
            }
        }
    }

    /**
     * True only when every listed permission is granted; an empty array gives true.
     */
    private boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private Uri getPhotoUri() {
        File file = new File(mContext.getCacheDir(), "avatar.jpg");
        return Url.openFileOutsideApp(mContext, file);
    }

    private void clearPhotoUri() {
        File file = new File(mContext.getCacheDir(), "avatar.jpg");
        if (file.exists()) {
            FileUtils.deleteQuietly(file);
        }
    }

    private void startCropImage(Activity activity, Uri imageUri) {
        // Forces a 1:1 crop with a requested size of 350 by 350 pixels. The cropper answers
        // through onActivityResult with its own request code.
        CropImage.activity(imageUri)
                .setAspectRatio(1 , 1)
                .setRequestedSize(350, 350)
                .start(activity);
    }

    public interface UIHandler {
        void onReceivePhoto(Uri imageUri);

        void onCancel();
    }
}
