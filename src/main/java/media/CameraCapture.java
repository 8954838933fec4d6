/*
 * Launches the system camera for a photo or a video from a Fragment once runtime permissions are
 * granted. requestCameraPermission asks for a permission set chosen by API level. Its callback
 * passes the stored subscription to FileUtils.dispose and, on grant, calls startCapture.
 * startCapture builds the intent and starts it with request code 32. createCaptureIntent creates
 * the target file and keeps it in the shared static captureFile.
 */
package media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.wang.taking.utils.rxPermission.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 调用系统相机拍照
 */
public abstract class CameraCapture {
    /**
     * Public and static so code outside this class can find the file the camera was told to write;
     * only createCaptureIntent assigns it, and only when a camera app resolves.
     */
    public static File captureFile;
    private static Disposable permissionDisposable;

    private static Intent createCaptureIntent(Activity app, int mediaType) {
        Intent intent = null;
        // Returns null without prompting when CAMERA is not held, so callers must ask for it
        // first, as requestCameraPermission does.
        if (new RxPermissions(app).isGranted(Manifest.permission.CAMERA)) {
            intent = new Intent();
            // mediaType 2 selects video capture with an .mp4 file; any other value, such as 1,
            // selects a still photo with a .jpg file.
            if (mediaType == 2) {
                intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            } else {
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            if (intent.resolveActivity(app.getPackageManager()) != null) {
                String type = mediaType == 2 ? ".mp4" : ".jpg";
                captureFile = FileUtils.createFile(app, type);
                // The authority is the app package plus ".fileProvider" and must match a
                // FileProvider declared in the manifest, otherwise getUriForFile throws instead of
                // returning a URI.
                Uri uri = FileProvider.getUriForFile(app, app.getApplicationContext().getPackageName() + ".fileProvider", captureFile);
                if (uri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
            } else {
                Toast.makeText(app, "没有找到系统的相机", Toast.LENGTH_SHORT).show();
                intent = null;
            }
        }
        return intent;
    }

    private static void handleCameraPermission(Fragment fragment, int mediaType, Boolean permission) {
        FileUtils.dispose(permissionDisposable);
        if (permission) {
            startCapture(fragment, mediaType);
        } else {
            Toast.makeText(fragment.getActivity(), "权限拒绝", Toast.LENGTH_SHORT).show();
        }
    }

    private static void handleLegacyCameraPermission(Fragment fragment, int mediaType, Boolean permission) {
        FileUtils.dispose(permissionDisposable);
        if (permission) {
            startCapture(fragment, mediaType);
        } else {
            Toast.makeText(fragment.getActivity(), "权限拒绝", Toast.LENGTH_SHORT).show();
        }
    }

    public static void requestCameraPermission(Fragment app, int mediaType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // all(...) folds the per-permission results into one Boolean, true only when every
            // requested permission is granted; from API 33 the media read permissions replace
            // storage write access.
            permissionDisposable = new RxPermissions(app.getActivity()).requestEach(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO).all(p -> p.granted).toObservable().subscribe(permission -> handleCameraPermission(app, mediaType, permission));
        } else {
            permissionDisposable = new RxPermissions(app.getActivity()).requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).all(p -> p.granted).toObservable().subscribe(permission -> handleLegacyCameraPermission(app, mediaType, permission));
        }
    }

    private static void startCapture(Fragment app, int mediaType) {
        Intent captureIntent = createCaptureIntent(app.getActivity(), mediaType);
        if (captureIntent != null) {
            // Started from the fragment, so the result for request code 32 arrives in that
            // fragment's onActivityResult.
            app.startActivityForResult(captureIntent, 32);
        }
    }
}
