/*
 * Builds a fixed, in-memory list of sample drama rows, so that list screens can be filled without
 * a network call. The class holds only static members and cannot be instantiated. Each call to
 * createList builds fresh objects, so callers may change the result freely.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import java.util.ArrayList;
import java.util.List;

/**
 * 短剧列表测试假数据。
 */
public final class VideoDramaTestData {

    private static final String SAMPLE_M3U8 =
            "https://media-bucket.example/a0b73b04355971f193886733a78e0102/57927c661c5e4b1a9a28ddaf6683b707-0db9b9c314d6412c619c8c8f6047cb47-hd-m3u8.m3u8?Expires=1775883475&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&x-oss-process=hls%2Fsign";

    /**
     * Private so the class is used only through its static members.
     */
    private VideoDramaTestData() {
    }

    /**
     * 构建测试用短剧列表
     */
    public static List<VideoDramaItem> createList() {
        // Returns eight new VideoDramaItem objects, in this order. Every row gets the same
        // trailing video URL, and several rows repeat the same strings. One row has a title much
        // longer than the others. The returned ArrayList is new on every call.
        List<VideoDramaItem> list = new ArrayList<>();
        list.add(new VideoDramaItem("古风奇谭", "星际探险",
                "https://picsum.photos/seed/drama2/400/225",
                "https://media.w3.org/2010/05/sintel/trailer.mp4"));
        list.add(new VideoDramaItem("科幻迷航", "星际",
                "https://picsum.photos/seed/drama3/400/225",
                "https://media.w3.org/2010/05/sintel/trailer.mp4"));
        list.add(new VideoDramaItem("科幻迷航", "星际探险，未知文明一触即发",
                "https://picsum.photos/seed/drama3/400/225",
                "https://media.w3.org/2010/05/sintel/trailer.mp4"));
        list.add(new VideoDramaItem("科幻迷航科幻迷航科幻迷航科幻迷航科幻迷航科幻迷航科幻迷航", "星际",
                "https://picsum.photos/seed/drama3/400/225",
                "https://media.w3.org/2010/05/sintel/trailer.mp4"));
        list.add(new VideoDramaItem("科幻迷航", "星际探险，未知文明一触即发",
                "https://picsum.photos/seed/drama3/400/225",
                "https://media.w3.org/2010/05/sintel/trailer.mp4"));
        list.add(new VideoDramaItem("科幻迷航", "星际探险，未知文明一触即发",
                "https://picsum.photos/seed/drama3/400/225",
                "https://media.w3.org/2010/05/sintel/trailer.mp4"));
        list.add(new VideoDramaItem("科幻迷航", "星际探险，未知文明一触即发",
                "https://picsum.photos/seed/drama3/400/225",
                "https://media.w3.org/2010/05/sintel/trailer.mp4"));
        list.add(new VideoDramaItem("治愈日常", "慢节奏生活，治愈每一刻",
                "https://picsum.photos/seed/drama4/400/225",
                "https://media.w3.org/2010/05/sintel/trailer.mp4"));
        return list;
    }
}
