// SafeDK stand-in: wraps a stream, keeps its connection.
package com.safedk.android.internal;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class f extends FilterInputStream {
    private HttpURLConnection connection;

    public f(InputStream is) {
        super(is);
    }

    public void a(HttpURLConnection connection) {
        this.connection = connection;
    }
}
