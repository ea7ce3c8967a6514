// Stands in for Glide's DataFetcher: open gives the data, cleanup closes it.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface e_2 {
    Object open() throws IOException;

    void cleanup() throws IOException;
}
