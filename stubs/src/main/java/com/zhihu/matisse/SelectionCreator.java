// Stand-in for the Matisse picker fork's SelectionCreator (the fork is not in any registry): collects
// the options MatisseActivity uses and starts it for a result.
package com.zhihu.matisse;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.CropSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private int maxSelectable = 1;
    private CropSpec cropSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** The system picker offers its own camera, so this is accepted as is. */
    public SelectionCreator capture(boolean enable) {
        return this;
    }

    /** The system picker stores its own photos, so the strategy is not needed. */
    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    /** The system picker is asked for the chosen types alone anyway. */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * A value below one is kept as is, whereas Matisse throws IllegalArgumentException for it.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator crop(boolean enable, CropSpec cropSpec) {
        this.cropSpec = enable ? cropSpec : null;
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        // requireContext throws when the fragment is not attached, whereas Matisse returns without
        // starting anything.
        Intent intent = new Intent(matisse.getFragment().requireContext(), MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MIME_TYPES, types)
                .putExtra(MatisseActivity.EXTRA_ORIENTATION, orientation)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        if (cropSpec != null) {
            intent.putExtra(MatisseActivity.EXTRA_CROP_X, cropSpec.outPutX)
                    .putExtra(MatisseActivity.EXTRA_CROP_Y, cropSpec.outPutY);
        }
        matisse.getFragment().startActivityForResult(intent, requestCode);
    }
}
