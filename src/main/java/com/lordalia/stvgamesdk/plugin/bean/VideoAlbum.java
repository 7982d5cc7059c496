/*
 * Plain serializable data holder for a video album: every getter returns its field and every
 * setter stores its argument unchecked, and firstDiversity nests one VideoInfo inside the album.
 */
package com.lordalia.stvgamesdk.plugin.bean;

import java.io.Serializable;

/**
 * 视频专辑类
 */
public class VideoAlbum implements Serializable {

    /**
     * Kept as a String, while VideoInfo.albumId is a long, so matching an entry to an album needs
     * a conversion on one side.
     */
    private String id;
    private String albumName;
    /**
     * A primitive int, so an album whose count was never set reports 0 rather than null.
     */
    private int allEpisode;
    private String coverVerticalImg;
    private String coverAcrossImg;
    private String albumDesc;
    private String categoryName;
    /**
     * Java serialization requires this nested type to be Serializable, which VideoInfo is, and
     * writing an album writes this object too; with no serialVersionUID declared, adding or
     * removing fields changes the computed one and stops older serialized albums from being read
     * back.
     */
    private VideoInfo firstDiversity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getAllEpisode() {
        return allEpisode;
    }

    public void setAllEpisode(int allEpisode) {
        this.allEpisode = allEpisode;
    }

    public String getCoverVerticalImg() {
        return coverVerticalImg;
    }

    public void setCoverVerticalImg(String coverVerticalImg) {
        this.coverVerticalImg = coverVerticalImg;
    }

    public String getCoverAcrossImg() {
        return coverAcrossImg;
    }

    public void setCoverAcrossImg(String coverAcrossImg) {
        this.coverAcrossImg = coverAcrossImg;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public VideoInfo getFirstDiversity() {
        return firstDiversity;
    }

    public void setFirstDiversity(VideoInfo firstDiversity) {
        this.firstDiversity = firstDiversity;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, the nested VideoInfo is appended through its
        // own toString, and a null reference prints as null.
        return "VideoAlbum{" +
                "id='" + id + '\'' +
                ", albumName='" + albumName + '\'' +
                ", allEpisode=" + allEpisode +
                ", coverVerticalImg='" + coverVerticalImg + '\'' +
                ", coverAcrossImg='" + coverAcrossImg + '\'' +
                ", albumDesc='" + albumDesc + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", firstDiversity=" + firstDiversity +
                '}';
    }
}
