// Stand-in for the Tencent COS Android SDK written for this project.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Uploads to the object store of the local backend: HTTP PUT of the file's bytes to
 * &lt;base&gt;cos/&lt;cosPath&gt;, where &lt;base&gt; is the system property "lte.baseUrl" (default
 * http://127.0.0.1:8090/). The backend answers {"url": "..."}, which becomes accessUrl.
 */
public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final ShortTimeCredentialProvider credentialProvider;

    /**
     * The context, config and credential provider are only stored and never read, and the
     * request's bucket is never used, whereas the real SDK signs each request with the credentials
     * and targets the bucket's region endpoint.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Uploads on a new background thread and reports to listener on that thread. */
    public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
        new Thread(() -> putObject(request, listener), "cos-put-object").start();
    }

    private void putObject(PutObjectRequest request, CosXmlResultListener listener) {
        String srcPath = request.getSrcPath();
        File file = srcPath == null ? null : new File(srcPath);
        if (file == null || !file.isFile()) {
            listener.onFail(request, new CosXmlClientException("File not found: " + srcPath, null), null);
            return;
        }
        String base = System.getProperty("lte.baseUrl", "http://127.0.0.1:8090/");
        if (!base.endsWith("/")) base += "/";
        String key = request.getCosPath() == null ? file.getName() : request.getCosPath().replaceFirst("^/+", "");
        CosXmlResult result = new CosXmlResult();
        HttpURLConnection connection = null;
        try {
            StringBuilder path = new StringBuilder();
            for (String segment : key.split("/", -1)) {
                if (path.length() > 0) path.append('/');
                path.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
            }
            // Unlike the SDK, which uploads to the bucket's COS host, this stub always sends a
            // plain PUT to the local backend named by the lte.baseUrl property.
            URL url = new URL(base + "cos/" + path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setFixedLengthStreamingMode(file.length());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            int code = connection.getResponseCode();
            String body = readAll(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
            if (code < 200 || code >= 300) {
                listener.onFail(request, null, new CosXmlServiceException(code, "HTTP " + code + (body.isEmpty() ? "" : ": " + body)));
                return;
            }
            result.accessUrl = base + "cos/" + key;
            try {
                String answered = body.isEmpty() ? "" : new JSONObject(body).optString("url", "");
                if (!answered.isEmpty()) result.accessUrl = new URL(url, answered).toString();
            } catch (JSONException ignored) {
                // no JSON body: keep the path-based URL
            }
        } catch (IOException e) {
            listener.onFail(request, new CosXmlClientException(e.getMessage() != null ? e.getMessage() : e.toString(), e), null);
            return;
        } finally {
            if (connection != null) connection.disconnect();
        }
        listener.onSuccess(request, result);
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8").trim();
        }
    }
}
