/*
 * Screen that totals the size of the internal and external cache directories, shows it, and
 * empties both when the row is tapped. onCreate sets the layout and calls ButterKnife.bind before
 * initViews, which shows the first size and attaches the listener. Clearing deletes each
 * directory's contents depth-first and then recomputes the size, so the shown figure reflects
 * whatever could not be deleted.
 */
package com.wang.taking.ui.settings.others;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

import java.io.File;

import app.util.AppDialogs;

/**
 * 清除缓存: shows the size of the app's cache directories; tapping the row empties them.
 */
public class ClearActivity extends BaseActivity {
    LinearLayout layoutClear;
    TextView tvSize;

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("清除缓存");
        showCacheSize();
        layoutClear.setOnClickListener(view -> {
            // Empties both directories before the size is read again.
            for (File dir : cacheDirs()) {
                deleteContents(dir);
            }
            // Recomputed rather than set to zero, so files that failed to delete still count.
            showCacheSize();
            AppDialogs.showToast(this, "清除成功");
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear);
        ButterKnife.bind(this);
        initViews();
        setBackClickListener();
    }

    private File[] cacheDirs() {
        // getExternalCacheDir can return null when external storage is unavailable, so callers
        // must accept a null entry.
        return new File[]{getCacheDir(), getExternalCacheDir()};
    }

    private void showCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            // Example: a.txt of 100 bytes plus sub/b of 50 bytes gives 150, which formatFileSize
            // turns into readable units.
            size += sizeOf(dir);
        }
        tvSize.setText(Formatter.formatFileSize(this, size));
    }

    private static long sizeOf(File file) {
        // A null or missing path counts as 0 bytes.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Removes everything under dir but leaves dir itself, so the cache directories still exist
     * afterwards.
     */
    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        // A null listing, for a plain file or an unreadable directory, ends the recursion.
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first, because File.delete fails on a non-empty directory.
            deleteContents(child);
            // The boolean result is ignored; anything left is caught when the size is shown again.
            child.delete();
        }
    }
}
