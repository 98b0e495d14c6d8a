// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): sends a request to the track server at the
// base URL of the system property amap.track.url (default http://localhost:8080/track) + the request's path.
package com.amap.api.col.stl3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public RawResponse get(BaseRequest request, boolean https) throws IOException {
        return send(request, https, false);
    }

    public RawResponse post(BaseRequest request, boolean https) throws IOException {
        return send(request, https, true);
    }

    private RawResponse send(BaseRequest request, boolean https, boolean post) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : request.getParams().getParams().entrySet()) {
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        String url = System.getProperty("amap.track.url", "http://localhost:8080/track") + request.getPath();
        if (https && url.startsWith("http:")) {
            url = "https:" + url.substring(5);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(post ? url : url + "?" + query).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            if (post) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = c.getOutputStream();
                out.write(query.toString().getBytes("UTF-8"));
                out.close();
            }
            InputStream in = c.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            in.close();
            return new RawResponse(body.toByteArray());
        } finally {
            c.disconnect();
        }
    }
}
