// Stand-in for lzy ImagePicker 0.6.x, which no registry serves: the preview screen closes at once and
// hands back the images it was given, as when the user goes back without deleting any.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;

public class ImagePreviewDelActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS));
        setResult(ImagePicker.RESULT_CODE_BACK, result);
        finish();
    }
}
