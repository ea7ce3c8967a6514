// Stands in for Glide's local Uri fetchers, merged: kind 1 opens an InputStream, any other kind an AssetFileDescriptor.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;

public class n_2 implements e_2 {
    private final int kind;
    private final Uri uri;
    private final ContentResolver resolver;
    private Closeable data;

    public n_2(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public Object open() throws IOException {
        data = kind == 1 ? resolver.openInputStream(uri) : resolver.openAssetFileDescriptor(uri, "r");
        return data;
    }

    @Override
    public void cleanup() throws IOException {
        if (data != null) {
            // An IOException from close propagates here, whereas Glide's LocalUriFetcher swallows
            // it in cleanup.
            data.close();
        }
    }
}
