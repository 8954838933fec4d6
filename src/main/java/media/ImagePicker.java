/*
 * Configures and launches a multi-select media picker activity after checking storage or media
 * permissions. A single static Builder is shared: initBuilder creates and stores it, getBuilder
 * hands it out, and reset disposes its pending permission request and clears it. Callers chain the
 * setters and then call start(). start() requests permissions and, on grant, starts
 * MultiSelectorActivity for a result with request code 16 from the builder's activity. The
 * settings reach that activity only as intent extras; the listener stays on the builder.
 */
package media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mitenia.medialib.MultiSelectorActivity;
import com.wang.taking.utils.rxPermission.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体选择入口，通过 Builder 配置后打开 MultiSelectorActivity
 */
public abstract class ImagePicker {
    /**
     * Only one picker configuration exists at a time; initBuilder replaces it without disposing
     * the old one, so a request still pending on the old builder keeps running unless reset is
     * called first.
     */
    private static Builder currentBuilder;

    /**
     * Disposes the pending permission request, if any, and clears the shared builder, so
     * getBuilder returns null until initBuilder runs again.
     */
    public static void reset() {
        if (currentBuilder != null) {
            currentBuilder.dispose();
        }
        currentBuilder = null;
    }

    public static Builder initBuilder(Activity context) {
        currentBuilder = new Builder(context);
        return currentBuilder;
    }

    public static Builder getBuilder() {
        return currentBuilder;
    }

    /**
     * Holds the picker settings plus the permission subscription; setters return this so calls
     * chain, and the getters feed the intent extras in openSelector.
     */
    public static class Builder {
        private boolean showCamera = true;//是否显示拍摄图片
        private int selectMode = 1;// 选择图片模式
        private int maxSelectCount = 5;// 图片选取 允许最大选中数量  默认是5张
        private int mediaType = 1;// 媒体类型 默认是1
        private ArrayList defaultList;// 默认选中列表
        /**
         * Kept so a later start() or dispose() can pass the previous request to FileUtils.dispose.
         */
        private Disposable permissionDisposable;
        private SelectCallback listener;
        private Activity activity;
        private Fragment fragment;

        public Builder(Activity context) {
            activity = context;
        }

        /**
         * Prefers the fragment's host activity when a fragment is set, otherwise the constructor's
         * activity; a fragment not attached to an activity yields null here.
         */
        public Activity getContextActivity() {
            if (fragment != null) {
                return fragment.getActivity();
            } else {
                return activity;
            }
        }

        public ArrayList getDefaultList() {
            return defaultList;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public SelectCallback getListener() {
            return listener;
        }

        public int getMaxSelectCount() {
            return maxSelectCount;
        }

        public int getMediaType() {
            return mediaType;
        }

        public int getSelectMode() {
            return selectMode;
        }

        public boolean isShowCamera() {
            return showCamera;
        }

        public void start() {
            requestPermissions();
        }

        /**
         * Both outer branches request the same permission sets and differ only in the activity
         * given to RxPermissions. On API 33 and later the media read permissions are asked, and
         * below that external storage read and write. all(...) reduces the per-permission results
         * to one Boolean that is true only if each was granted.
         */
        private void requestPermissions() {
            FileUtils.dispose(permissionDisposable);
            if (getFragment() == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionDisposable = new RxPermissions(getContextActivity()).requestEach(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO).all(p -> p.granted).toObservable()
                            .subscribe(permission -> {
                                if (permission) {
                                    openSelector();
                                } else {
                                    // The denial toast always uses the constructor's activity, not
                                    // getContextActivity().
                                    Toast.makeText(activity, "权限拒绝", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    permissionDisposable = new RxPermissions(getContextActivity()).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).all(p -> p.granted).toObservable()
                            .subscribe(permission -> {
                                if (permission) {
                                    openSelector();
                                } else {
                                    Toast.makeText(activity, "权限拒绝", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionDisposable = new RxPermissions(getFragment().getActivity()).requestEach(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO).all(p -> p.granted).toObservable()
                            .subscribe(permission -> {
                                if (permission) {
                                    openSelector();
                                } else {
                                    Toast.makeText(activity, "权限拒绝", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    permissionDisposable = new RxPermissions(getFragment().getActivity()).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).all(p -> p.granted).toObservable()
                            .subscribe(permission -> {
                                if (permission) {
                                    openSelector();
                                } else {
                                    Toast.makeText(activity, "权限拒绝", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        }

        /**
         * Re-checks a single permission before launching, READ_MEDIA_IMAGES on API 33 and later
         * and WRITE_EXTERNAL_STORAGE below, and does nothing at all if it is missing.
         */
        private void openSelector() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (new RxPermissions(getContextActivity()).isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    Intent intent = new Intent(getContextActivity(), MultiSelectorActivity.class);
                    intent.putExtra("SHOW_CAMERA", isShowCamera());
                    intent.putExtra("SELECT_MODE", getSelectMode());
                    intent.putExtra("MAX_SELECT_COUNT", getMaxSelectCount());
                    intent.putExtra("MEDIA_TYPE", getMediaType());
                    // The raw ArrayList goes through the Serializable overload of putExtra, so its
                    // elements must be serializable as well; a null list is passed as null.
                    intent.putExtra("DEFAULT_LIST", getDefaultList());
                    // Started from the activity, not the fragment, so the result for request code
                    // 16 arrives in the activity's onActivityResult.
                    getContextActivity().startActivityForResult(intent, 16);
                }
            } else {
                if (new RxPermissions(getContextActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(getContextActivity(), MultiSelectorActivity.class);
                    intent.putExtra("SHOW_CAMERA", isShowCamera());
                    intent.putExtra("SELECT_MODE", getSelectMode());
                    intent.putExtra("MAX_SELECT_COUNT", getMaxSelectCount());
                    intent.putExtra("MEDIA_TYPE", getMediaType());
                    intent.putExtra("DEFAULT_LIST", getDefaultList());
                    getContextActivity().startActivityForResult(intent, 16);
                }
            }
        }

        /**
         * Only cancels the permission request; the settings and listener stay on the builder.
         */
        public void dispose() {
            FileUtils.dispose(permissionDisposable);
        }

        public Builder setDefaultList(ArrayList defaultList) {
            this.defaultList = defaultList;
            return this;
        }

        public Builder setListener(SelectCallback listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder setMediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setSelectMode(int selectMode) {
            this.selectMode = selectMode;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }
    }

    /**
     * Receives the chosen items as a raw List; the builder only stores it and returns it through
     * getListener.
     */
    public interface SelectCallback {
        void onSelected(List selectedList);
    }
}
