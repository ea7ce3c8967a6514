// Stands in for Glide's asset path fetchers, merged: kind 1 opens an InputStream, any other kind an AssetFileDescriptor.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;

public class k_2 implements e_2 {
    private final AssetManager assets;
    private final String path;
    private final int kind;
    private Closeable data;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object open() throws IOException {
        data = kind == 1 ? assets.open(path) : assets.openFd(path);
        return data;
    }

    @Override
    public void cleanup() throws IOException {
        if (data != null) {
            // An IOException from close propagates here, whereas Glide's AssetPathFetcher swallows
            // it in cleanup.
            data.close();
        }
    }
}
