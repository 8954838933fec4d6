/*
 * Hosts MultiSelectorFragment so the user can pick media paths, then returns them to the caller.
 * initViews reads the mode, limit, media type and camera flag from the launching intent, passes
 * them to the fragment in a Bundle, and sets up the commit button. The fragment reports chosen,
 * added, removed and captured paths through SelectionCallback, which keeps selectedPaths and the
 * button label in step. Results go back as a SELECT_RESULT string list, and each such return first
 * notifies the ImagePicker builder's listener if one is set.
 */
package com.mitenia.medialib;

import com.wang.taking.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mitenia.medialib.clipimage.ClipImageActivity;

import media.ImagePicker;
import media.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class MultiSelectorActivity extends FragmentActivity implements View.OnClickListener, MultiSelectorFragment.SelectionCallback {

    private int maxSelectCount;
    private int selectMode;
    private int mediaType;
    /**
     * Paths chosen so far, in selection order. In mode 1 it may start from the intent's
     * DEFAULT_LIST, and it is the list SELECT_RESULT carries back.
     */
    private ArrayList selectedPaths = new ArrayList();
    private Button commitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileUtils.setStatusBarColor(this, 0xFF505153);
        setContentView(R.layout.activity_media_multi_selector);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the ImagePicker whose builder listener notifySelectionChanged reads, once this
        // screen is destroyed.
        ImagePicker.reset();
    }

    protected void initViews() {
        Intent intent = getIntent();
        // Missing extras fall back to a limit of 9, select mode 1, media type 1 and a shown
        // camera.
        maxSelectCount = intent.getIntExtra("MAX_SELECT_COUNT", 9);
        selectMode = intent.getIntExtra("SELECT_MODE", 1);
        mediaType = intent.getIntExtra("MEDIA_TYPE", 1);
        boolean showCamera = intent.getBooleanExtra("SHOW_CAMERA", true);

        // Preselected paths are only taken in mode 1. A null list becomes an empty one, so later
        // size checks and adds still work.
        if (selectMode == 1 && intent.hasExtra("DEFAULT_LIST")) {
            ArrayList defaultList = intent.getStringArrayListExtra("DEFAULT_LIST");
            selectedPaths = defaultList == null ? new ArrayList() : defaultList;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("MAX_SELECT_COUNT", maxSelectCount);
        bundle.putInt("SELECT_MODE", selectMode);
        bundle.putInt("MEDIA_TYPE", mediaType);
        bundle.putBoolean("SHOW_CAMERA", showCamera);
        bundle.putStringArrayList("DEFAULT_LIST", selectedPaths);
        // The fragment is only added when the container holds none yet, so a recreated activity
        // keeps the fragment the system restored instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.image_grid) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid, Fragment.instantiate(this,
                            MultiSelectorFragment.class.getName(), bundle))
                    .commit();
        }

        findViewById(R.id.btn_back).setOnClickListener(this);

        commitButton = (Button) findViewById(R.id.commit);
        // The commit button is only shown in multi-select mode
        if (selectMode != 1) {
            commitButton.setVisibility(View.GONE);
        }
        // With a selection, the label shows count over limit, for example 2 picked of 9 gives
        // (2/9). With nothing selected, the button is disabled.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            commitButton.setText(String.format("完成(%s/%s)", selectedPaths.size(), maxSelectCount));
            commitButton.setEnabled(true);
        } else {
            commitButton.setText("完成");
            commitButton.setEnabled(false);
        }
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onPathChosen(String path) {
        handleSelectedPath(path);
    }

    @Override
    public void onSelectionAdded(String path) {
        // The contains check keeps a path from being counted twice if the fragment reports it
        // again.
        if (!selectedPaths.contains(path)) {
            selectedPaths.add(path);
        }
        if (selectedPaths.size() > 0) {
            commitButton.setText(String.format("完成(%s/%s)", selectedPaths.size(), maxSelectCount));
            if (!commitButton.isEnabled()) {
                commitButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onSelectionRemoved(String path) {
        selectedPaths.remove(path);
        commitButton.setText(String.format("完成(%s/%s)", selectedPaths.size(), maxSelectCount));
        // After the last removal, the plain label and the disabled state replace the count label
        // set just above.
        if (selectedPaths.size() == 0) {
            commitButton.setText("完成");
            commitButton.setEnabled(false);
        }
    }

    private void notifySelectionChanged() {
        if (ImagePicker.getBuilder().getListener() != null) {
            ImagePicker.getBuilder().getListener().onSelected(selectedPaths);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 is the request code handleSelectedPath uses to start ClipImageActivity. A cancelled
        // clip leaves this screen open.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            final String clipPath = data.getStringExtra(ClipImageActivity.RESULT_PATH);
            selectedPaths.add(clipPath);
            notifySelectionChanged();
            // The list goes back in the same intent the clip screen returned.
            data.putStringArrayListExtra("SELECT_RESULT", selectedPaths);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit) {
            // Commit does nothing while the list is empty. Back always returns RESULT_CANCELED
            // with no data.
            if (selectedPaths != null && selectedPaths.size() > 0) {
                notifySelectionChanged();
                Intent data = new Intent();
                data.putStringArrayListExtra("SELECT_RESULT", selectedPaths);
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (v.getId() == R.id.btn_back) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCameraCaptured(File imageFile) {
        if (imageFile != null) {
            // The media scanner broadcast registers the new photo file so it shows up in the
            // device's media store.
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFile.getAbsolutePath())));
            handleSelectedPath(imageFile.getAbsolutePath());
        }
    }

    /**
     * A single choice ends the selection. Mode 2 with media type 1 goes to the clip screen and
     * finishes later in onActivityResult. Any other case appends the path and returns at once.
     */
    private void handleSelectedPath(String path) {
        // Media type 1 in select mode 2 goes through the clip screen first
        if (mediaType == 1 && selectMode == 2) {
            Intent intent = new Intent();
            intent.putExtra(ClipImageActivity.EXTRA_PATH, path);
            intent.setClass(MultiSelectorActivity.this, ClipImageActivity.class);
            startActivityForResult(intent, 16);
        } else {
            selectedPaths.add(path);
            notifySelectionChanged();
            Intent data = new Intent();
            data.putStringArrayListExtra("SELECT_RESULT", selectedPaths);
            setResult(RESULT_OK, data);
            finish();
        }
    }

}
