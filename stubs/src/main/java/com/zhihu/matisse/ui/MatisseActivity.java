// Stand-in for the Matisse picker fork's picker screen (the fork is not in any registry): opens the
// system picker, centre-crops and scales the pick to the asked size when crop is on, returns the uris.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_ORIENTATION = "extra_orientation";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_CROP_X = "extra_crop_x";
    public static final String EXTRA_CROP_Y = "extra_crop_y";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra(EXTRA_ORIENTATION, -1));
        if (savedInstanceState != null) {
            return;
        }
        String[] types = getIntent().getStringArrayExtra(EXTRA_MIME_TYPES);
        boolean images = types != null && types.length > 0;
        for (int i = 0; images && i < types.length; i++) {
            images = types[i].startsWith("image/");
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(images ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Picks beyond the maximum are dropped without notice, whereas Matisse's own grid
                // refuses them as they are tapped.
                for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int cropX = getIntent().getIntExtra(EXTRA_CROP_X, 0);
        int cropY = getIntent().getIntExtra(EXTRA_CROP_Y, 0);
        if (cropX > 0 && cropY > 0) {
            try {
                for (int i = 0; i < picked.size(); i++) {
                    picked.set(i, crop(picked.get(i), cropX, cropY));
                }
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        // Only the uri list is returned; Matisse's activity also puts the picked file paths and
        // the original-image flag in its result.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, picked));
        finish();
    }

    /** Cuts the centre of the picture at the width:height ratio, scales it to width x height, saves a JPEG. */
    private Uri crop(Uri uri, int width, int height) throws IOException {
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            source = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("cannot decode " + uri);
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int cutWidth = w;
        int cutHeight = h;
        if ((long) w * height > (long) h * width) {
            cutWidth = Math.max(1, (int) ((long) h * width / height));
        } else {
            cutHeight = Math.max(1, (int) ((long) w * height / width));
        }
        Bitmap cut = Bitmap.createBitmap(source, (w - cutWidth) / 2, (h - cutHeight) / 2, cutWidth, cutHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, width, height, true);
        File file = File.createTempFile("matisse_crop_", ".jpg", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
