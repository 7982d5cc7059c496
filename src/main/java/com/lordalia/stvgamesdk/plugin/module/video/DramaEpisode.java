/*
 * Immutable value pairing a one-based episode number with a play URL, plus a factory that builds
 * numbered test episodes all sharing one test clip. Two episodes count as the same by number
 * alone, whatever their URLs.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import java.util.ArrayList;
import java.util.List;

/**
 * 短剧分集数据。
 */
public class DramaEpisode {

    private static final int FALLBACK_TEST_EPISODE_COUNT = 10;

    public static final String TEST_PLAY_URL = "https://media.w3.org/2010/05/sintel/trailer.mp4";

    private final int episodeIndex;
    private final String playUrl;

    public DramaEpisode(int episodeIndex, String playUrl) {
        this.episodeIndex = episodeIndex;
        // A null URL is stored as an empty string, so getPlayUrl never returns null.
        this.playUrl = playUrl == null ? "" : playUrl;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public boolean isSameEpisode(DramaEpisode other) {
        return other != null && episodeIndex == other.episodeIndex;
    }

    public static List<DramaEpisode> createTestEpisodes(int episodeCount) {
        // Counts below 1 fall back to the default, e.g. createTestEpisodes(0) or (-3) yields
        // episodes 1 through 10.
        int safeCount = episodeCount < 1 ? FALLBACK_TEST_EPISODE_COUNT : episodeCount;
        List<DramaEpisode> episodes = new ArrayList<>(safeCount);
        for (int i = 1; i <= safeCount; i++) {
            episodes.add(new DramaEpisode(i, TEST_PLAY_URL));
        }
        return episodes;
    }
}
