package com.briteza.siss.api;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body made from a string (usually JSON) with its media type. It is an OkHttp
 * RequestBody, so Retrofit sends it unchanged as an {@code @Body} argument. The text is encoded in
 * the media type's charset, UTF-8 when the type names none.
 */
public class RequestBodies extends RequestBody {

    private final MediaType contentType;
    private final byte[] bytes;

    private RequestBodies(MediaType contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public static RequestBodies createFromString(MediaType contentType, String content) {
        // "application/json; charset=GBK" encodes in GBK. A null type, or one with no charset
        // parameter, gives UTF-8.
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null && contentType.charset() != null) {
            charset = contentType.charset();
        }
        // Null content becomes an empty body of length 0. Encoding once here keeps contentLength
        // and writeTo in agreement on every write.
        return new RequestBodies(contentType, (content == null ? "" : content).getBytes(charset));
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes);
    }
}
