// Stand-in for lzy ImagePicker 0.6.x, which no registry serves: the gallery and camera are the
// device's, so this screen hands back, as the user's pick, the image files the run has put in place
// for it: the system property "siss.picker.images", a list of files or directories (their files, by
// name) separated by File.pathSeparator. It returns at most the select limit (one when opened to
// take a photo, extra "TAKE"), with RESULT_CODE_ITEMS and EXTRA_RESULT_ITEMS as the library does;
// with none in place it closes as cancelled, as when the user backs out.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageGridActivity extends Activity {
    /** The setting that names the image files the picker hands back. */
    public static final String IMAGES_PROPERTY = "siss.picker.images";
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int limit = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false) ? 1 : ImagePicker.getInstance().getSelectLimit();
        ArrayList<ImageItem> picked = new ArrayList<>();
        String setting = System.getProperty(IMAGES_PROPERTY, "");
        for (String entry : setting.split(File.pathSeparator)) {
            File f = new File(entry);
            File[] files = f.isDirectory() ? f.listFiles(File::isFile) : new File[]{f};
            if (entry.isEmpty() || files == null) continue;
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && picked.size() < limit) {
                    ImageItem item = new ImageItem();
                    item.path = file.getAbsolutePath();
                    picked.add(item);
                }
            }
        }
        // Files go back uncropped even with crop on, unlike the library, which crops a single
        // pick.
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        }
        finish();
    }
}
