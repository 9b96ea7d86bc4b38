// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served: opens a picker whose result intent
// carries the picked local file as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT_MEDIA = "extra_result_media";

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /** The media in a picker's result intent; empty when there are none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(EXTRA_RESULT_MEDIA);
        return list instanceof List ? (List<LocalMedia>) list : new ArrayList<LocalMedia>();
    }
}
