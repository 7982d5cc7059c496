/*
 * One page of short-drama albums: the records on this page, the current page number and the total
 * page count. toString includes every record, so its output grows with the page size.
 */
package com.lordalia.stvgamesdk.plugin.bean;

import java.util.List;

/**
 * 短剧专辑分页数据
 */
public class VideoAlbumRecords {

    private List<VideoAlbum> records;
    private int current;
    private int pages;

    public List<VideoAlbum> getRecords() {
        return records;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public String toString() {
        return "VideoAlbumRecords{current=" + current + ", pages=" + pages + ", records=" + records + "}";
    }
}
