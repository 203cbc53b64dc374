// Stand-in for lzy ImagePicker 0.6.x, which no registry serves: picking from the gallery or camera
// needs a device, so this screen closes at once as if the user backed out (RESULT_CANCELED).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

public class ImageGridActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
