// Stand-in for lzy ImagePicker 0.6.x, which no registry serves: one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
