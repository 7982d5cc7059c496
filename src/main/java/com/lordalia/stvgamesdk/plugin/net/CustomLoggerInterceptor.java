/*
 * OkHttp interceptor. At level BODY it gathers the request line, headers and body, times the call,
 * adds the response code, headers and body, and hands the text plus the elapsed milliseconds to
 * the supplied Logger. At NONE each request passes straight through.
 */
package com.lordalia.stvgamesdk.plugin.net;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络日志拦截器，按级别把请求和响应交给 Logger
 */
public class CustomLoggerInterceptor implements Interceptor {

    /**
     * NONE 不记录；BODY 记录请求和响应的行、头和内容
     */
    public enum Level {
        NONE, BODY
    }

    public interface Logger {
        /**
         * @param tookMillis 请求耗时（毫秒）
         */
        void log(int tookMillis, String message);
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final Logger logger;
    /**
     * volatile, so a setLevel call from another thread applies to the next intercepted request.
     * setLevel stores null as NONE.
     */
    private volatile Level level = Level.NONE;

    public CustomLoggerInterceptor(Logger logger) {
        this.logger = logger;
    }

    public CustomLoggerInterceptor setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append('\n').append(buffer.readString(UTF8));
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds divided by 1,000,000 and cast to int. For example, 250,000,000 ns becomes
        // 250 ms.
        int took = (int) ((System.nanoTime() - start) / 1000000L);
        sb.append("\n<-- ").append(response.code()).append(' ').append(request.url())
                .append('\n').append(response.headers());
        ResponseBody body = response.body();
        if (body != null) {
            // 读副本，响应体原样留给调用方（下载的文件不被改写）
            BufferedSource source = body.source();
            // Asking for Long.MAX_VALUE pulls the entire remaining body into the source's buffer,
            // so the clone below holds all of it.
            source.request(Long.MAX_VALUE);
            sb.append('\n').append(source.buffer().clone().readString(UTF8));
        }
        logger.log(took, sb.toString());
        return response;
    }
}
