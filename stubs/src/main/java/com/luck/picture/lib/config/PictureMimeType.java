// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served: what the gallery offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
