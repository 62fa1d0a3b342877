/*
 * JsonBody sends the request's toJSON text, and FormBody sends its toMap entries as a url-encoded
 * form. Both write UTF-8 bytes and add a single Content-Type header that matches the format. The
 * choice of writer decides whether toJSON or toMap of the JsonConvertible is ever called.
 */
package app.network.http;

import core.base.JsonConvertible;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Body writers of the content types: the headers they add and the bytes they write.
 */
public final class RequestBody {

    public interface BodyWriter {
        Map<String, String> getHeaders();

        byte[] getBody(JsonConvertible request) throws UnsupportedEncodingException;
    }

    public static final class JsonBody implements BodyWriter {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.singletonMap("Content-Type", "application/json");
        }

        @Override
        public byte[] getBody(JsonConvertible request) {
            return request.toJSON().toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    public static final class FormBody implements BodyWriter {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.singletonMap("Content-Type", "application/x-www-form-urlencoded");
        }

        @Override
        public byte[] getBody(JsonConvertible request) throws UnsupportedEncodingException {
            StringBuilder builder = new StringBuilder();
            // Pairs are joined with & in the map's iteration order, each key and value
            // URL-encoded. For example, {"a": "x y", "b": "1&2"} gives a=x+y&b=1%262, and an empty
            // map gives an empty body.
            for (Map.Entry<String, String> entry : request.toMap().entrySet()) {
                if (builder.length() > 0) builder.append("&");
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return builder.toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    private RequestBody() {
    }
}
