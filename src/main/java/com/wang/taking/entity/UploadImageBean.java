/*
 * Serializable pair of image lists, Uri objects and URL strings, where the Android version picks
 * which one clearList and isEmpty act on. Uri is not Serializable, so uriList is transient. Custom
 * writeObject and readObject carry it instead, as a list of strings written after the default
 * fields and rebuilt with Uri.parse on read.
 */
package com.wang.taking.entity;

import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadImageBean implements Serializable {
    /**
     * Transient so default serialization skips it; writeObject and readObject handle it by hand.
     */
    private transient List<Uri> uriList;
    private ArrayList<String> urlList;

    public UploadImageBean(List<Uri> uriList, ArrayList<String> urlList) {
        this.uriList = uriList;
        this.urlList = urlList;
    }

    /**
     * On API 33 (TIRAMISU) and above it clears only uriList, below that only urlList; the list
     * chosen must be non-null.
     */
    public void clearList(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uriList.clear();
        } else {
            urlList.clear();
        }
    }

    public List<Uri> getUriList() {
        return uriList;
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    /**
     * Checks the same list that clearList picks for the running SDK level.
     */
    public boolean isEmpty(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return uriList.isEmpty();
        } else {
            return urlList.isEmpty();
        }
    }

    public void setUriList(List<Uri> uriList) {
        this.uriList = uriList;
    }

    public void setUrlList(ArrayList<String> urlList) {
        this.urlList = urlList;
    }

    /**
     * Writes the default fields (urlList) first, then the Uri strings; a null uriList is written
     * as null, and null entries stay null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        ArrayList<String> uris = null;
        if (uriList != null) {
            uris = new ArrayList<>();
            for (Uri uri : uriList) {
                uris.add(uri == null ? null : uri.toString());
            }
        }
        out.writeObject(uris);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        ArrayList<String> uris = (ArrayList<String>) in.readObject();
        if (uris != null) {
            uriList = new ArrayList<>();
            for (String s : uris) {
                uriList.add(s == null ? null : Uri.parse(s));
            }
        }
    }
}
