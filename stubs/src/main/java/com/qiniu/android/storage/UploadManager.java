// Stand-in for the Qiniu upload SDK's UploadManager: POSTs the bytes with OkHttp to
// <aipaint.server or the Qiniu host>upload?key=..&token=.. (the stub server's upload endpoint).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private final OkHttpClient client = new OkHttpClient();

    /** The stand-in always uploads in one request, whatever the configuration says. */
    public UploadManager(Configuration configuration) {
    }

    /** Blocks until the upload ends; upload options are not supported (pass null). */
    public ResponseInfo syncPut(byte[] data, String key, String token, Object options) {
        String host = System.getProperty("aipaint.server", "https://upload.qiniup.com/");
        HttpUrl url = HttpUrl.get(host).newBuilder()
                .addPathSegment("upload")
                .addQueryParameter("key", key)
                .addQueryParameter("token", token)
                .build();
        // One octet-stream POST with key and token in the query, whereas Qiniu's SDK sends a
        // multipart form, or resumable blocks for large files, to Qiniu's own hosts.
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(data, MediaType.get("application/octet-stream")))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return new ResponseInfo(response.code(), response.isSuccessful() ? null : response.body().string());
        } catch (IOException e) {
            return new ResponseInfo(-1, e.toString());
        }
    }
}
