package com.lordalia.stvgamesdk.plugin.net.pdr_downloader;

/**
 * 下载库配置（超时单位毫秒）
 */
public class PRDownloaderConfig {

    private int readTimeout;
    private int connectTimeout;

    private PRDownloaderConfig(Builder builder) {
        readTimeout = builder.readTimeout;
        connectTimeout = builder.connectTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static class Builder {
        /**
         * Both timeouts default to 20000 ms (20 s). In OkHttp, 0 means no timeout. Negative values
         * are rejected when the client is built.
         */
        private int readTimeout = 20000;
        private int connectTimeout = 20000;

        /**
         * 下载记录库（断点续传）：这里每次整文件下载，不保存记录
         */
        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            // The flag is ignored.
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
