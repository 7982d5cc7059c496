/*
 * Serializable bean for one video entry, holding ten private fields with pass-through getters and
 * setters and a toString that lists them all; it is also the type VideoAlbum nests as
 * firstDiversity.
 */
package com.lordalia.stvgamesdk.plugin.bean;

import java.io.Serializable;

/**
 * 视频详情类
 */
public class VideoInfo implements Serializable {

	/**
	 * Two identifiers sit side by side, id and videoId, both Strings; nothing in this class ties
	 * one to the other or checks that either is set.
	 */
	private String id;
    private String diversityName;
    private String videoUrl;
    /**
     * Like videoDirection, a primitive int that reads 0 when never set, so an unset value cannot
     * be told apart from a real 0.
     */
    private int seqNum;
    private String videoId;
    /**
     * A long, unlike the String id of VideoAlbum; it reads 0 when never set.
     */
    private long albumId;
    private String albumName;
    private String coverVerticalImg;
    private String albumDesc;
    private int videoDirection;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiversityName() {
        return diversityName;
    }

    public void setDiversityName(String diversityName) {
        this.diversityName = diversityName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getCoverVerticalImg() {
        return coverVerticalImg;
    }

    public void setCoverVerticalImg(String coverVerticalImg) {
        this.coverVerticalImg = coverVerticalImg;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    public int getVideoDirection() {
        return videoDirection;
    }

    public void setVideoDirection(int videoDirection) {
        this.videoDirection = videoDirection;
    }

    @Override
    public String toString() {
        // Builds a debug string with String fields in single quotes and numbers bare; a null field
        // prints as null. Without an explicit serialVersionUID, adding a field here changes the
        // computed one, so older serialized instances will no longer deserialize.
        return "VideoInfo{" +
                "id='" + id + '\'' +
                ", diversityName='" + diversityName + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", seqNum=" + seqNum +
                ", videoId='" + videoId + '\'' +
                ", albumId=" + albumId +
                ", albumName='" + albumName + '\'' +
                ", coverVerticalImg='" + coverVerticalImg + '\'' +
                ", albumDesc='" + albumDesc + '\'' +
                ", videoDirection=" + videoDirection +
                '}';
    }
    
    
}
