// Stand-in for Glide's RequestBuilder: working replacement. The model may be a drawable resource
// id, a local file (path, File or file: Uri), a content: or android.resource: Uri, a Bitmap or a
// Drawable; into() decodes it and sets it on the ImageView or hands it to the target (a Bitmap for
// asBitmap() requests). Anything else (web addresses, null) is not fetched: the ImageView keeps
// what it shows and a target is told the load failed.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class RequestBuilder {
    protected final Glide glide;
    protected final Class<?> resourceClass;
    protected final Context context;
    protected Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    // A no-argument request option of the library (which one is not known from the code; the
    // result is the same request).
    public RequestBuilder e() {
        return this;
    }

    /**
     * Decodes synchronously on the calling thread, with no main-thread check, and returns nothing,
     * while Glide's into(ImageView) must run on the main thread, loads in the background and
     * returns a ViewTarget.
     */
    public void into(ImageView view) {
        Drawable drawable = loadDrawable();
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    public void into(CustomTarget target) {
        Drawable drawable = loadDrawable();
        if (drawable == null) {
            target.onLoadFailed(null);
        } else {
            // The transition argument is always null here, while Glide hands the target a
            // Transition, NoTransition when none is set.
            target.onResourceReady(resourceClass == Bitmap.class ? toBitmap(drawable) : drawable, null);
        }
    }

    private Drawable loadDrawable() {
        try {
            Object m = model;
            if (m instanceof Integer) {
                return context.getResources().getDrawable((Integer) m, context.getTheme());
            }
            if (m instanceof Drawable) {
                return (Drawable) m;
            }
            if (m instanceof Bitmap) {
                return new BitmapDrawable(context.getResources(), (Bitmap) m);
            }
            if (m instanceof File) {
                m = ((File) m).getPath();
            }
            if (m instanceof String) {
                String s = (String) m;
                m = s.startsWith("/") ? Uri.fromFile(new File(s)) : Uri.parse(s);
            }
            if (!(m instanceof Uri)) {
                return null;
            }
            Uri uri = (Uri) m;
            String scheme = uri.getScheme();
            InputStream in = null;
            if ("file".equals(scheme)) {
                if (uri.getPath() != null && new File(uri.getPath()).isFile()) {
                    in = new FileInputStream(uri.getPath());
                }
            } else if ("content".equals(scheme) || "android.resource".equals(scheme)) {
                in = context.getContentResolver().openInputStream(uri);
            }
            if (in == null) {
                return null;
            }
            byte[] bytes;
            try (InputStream stream = in) {
                bytes = stream.readAllBytes();
            }
            // Decoded at full size with no memory or disk cache, while Glide downsamples to the
            // target's size and caches what it loads.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
