package com.wang.taking.baseInterface;

import android.net.Uri;

import java.util.List;

/**
 * Receives what the media picker returned: one Uri, or a non-empty list of them.
 */
public interface MediaResultListener {
    void onUriSelected(Uri uri);

    void onUrisSelected(List<Uri> uris);
}
