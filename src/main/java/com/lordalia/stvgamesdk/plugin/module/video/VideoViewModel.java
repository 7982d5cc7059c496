/*
 * Loads album pages, an album's episode list and an album's detail through Api, and publishes each
 * result to its own LiveData. The getters create these holders lazily, and the query callbacks
 * post into those fields, so the matching getter has to be called before its query. currentIndex
 * records the last album page that arrived, and it drives next-page requests and isFirstAlbumPage.
 * Results are sent with postValue, so the callbacks may run on any thread.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import com.lordalia.stvgamesdk.plugin.bean.VideoAlbum;
import com.lordalia.stvgamesdk.plugin.bean.VideoAlbumRecords;
import com.lordalia.stvgamesdk.plugin.bean.VideoInfo;
import com.lordalia.stvgamesdk.plugin.core.BaseViewModel;
import com.lordalia.stvgamesdk.plugin.framework.livedata.MutableLiveData;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.NetworkUtils;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;

import java.util.List;

public class VideoViewModel extends BaseViewModel {

    private static final String TAG = "VideoViewModel";
    private MutableLiveData<VideoAlbumRecords> queryAlbumListLiveData;
    private MutableLiveData<VideoAlbum> queryAlbumDetailLiveData;
    private MutableLiveData<List<VideoInfo>> queryDiversityListLiveData;

    /**
     * Last album page that loaded; it starts at 1 before anything has loaded.
     */
    private int currentIndex = 1;

    public MutableLiveData<VideoAlbumRecords> queryAlbumLiveData(){
        if(queryAlbumListLiveData == null){
            queryAlbumListLiveData = new MutableLiveData<>();
        }
        return queryAlbumListLiveData;
    }

    /**
     * True until a later page has loaded, and true again once page 1 has been loaded anew.
     */
    public boolean isFirstAlbumPage(){
        return currentIndex == 1;
    }

    public void getFirstAlbum(){
        queryAlbumList(1);

    }

    /**
     * Requests the page after the last one loaded; the page number moves on only when the page
     * arrives, so a failed or skipped page is asked for again.
     */
    public void getNextAlbum(){
        queryAlbumList(currentIndex + 1);
    }


    public void queryAlbumList(final int page){
        if(!NetworkUtils.hasNetwork(mContext)){
            ToastUtil.getInstance(mContext).makeText("网络异常,请检查网络是否连接~");
            // Posting null lets observers treat a missing network the same as a failed request.
            queryAlbumListLiveData.postValue(null);
            return;
        }
        Api.queryAlbumList(page, new JsonCallback<VideoAlbumRecords>() {
            @Override
            public void onError(Exception e) {
                queryAlbumListLiveData.postValue(null);
            }

            @Override
            public void onResponse(VideoAlbumRecords videoAlbumRecords) {
                if(videoAlbumRecords != null){
                    // Only a non-null page moves the index, so after page 2 loads, a failed page 3
                    // leaves it at 2 and the next call asks for 3 again.
                    currentIndex = page;
                    queryAlbumListLiveData.postValue(videoAlbumRecords);
                }else{
                    LOG.i(TAG,"获取视频专辑数据异常");
                    queryAlbumListLiveData.postValue(null);
                }
            }
        });
    }

    public MutableLiveData<List<VideoInfo>> queryDiversityListLiveData(){
        if(queryDiversityListLiveData == null){
            queryDiversityListLiveData = new MutableLiveData<>();
        }
        return queryDiversityListLiveData;
    }


    public void queryDiversityList(String albumId){
        if(!NetworkUtils.hasNetwork(mContext)){
            ToastUtil.getInstance(mContext).makeText("网络异常,请检查网络是否连接~");
            // Unlike the album list, a missing network posts nothing, so observers get no value at
            // all.
            return;
        }

        Api.queryDiversityList(albumId, new JsonCallback<List<VideoInfo>>() {
            @Override
            public void onError(Exception e) {
                queryDiversityListLiveData.postValue(null);
            }

            @Override
            public void onResponse(List<VideoInfo> videoInfos) {
                if(videoInfos != null){
                    queryDiversityListLiveData.postValue(videoInfos);
                }else{
                    // A null list is only logged, whereas an error posts null.
                    LOG.i(TAG,"获取剧集列表数据异常");
                }
            }
        });
    }

    public MutableLiveData<VideoAlbum> queryAlbumDetailLiveData(){
        if(queryAlbumDetailLiveData == null){
            queryAlbumDetailLiveData = new MutableLiveData<>();
        }
        return queryAlbumDetailLiveData;
    }
    /**
     * There is no network check here; a missing network reaches observers through onError as null.
     */
    public void queryAlbumDetail(String albumId){
        Api.queryAlbumDetail(albumId, new JsonCallback<VideoAlbum>() {
            @Override
            public void onError(Exception e) {
                queryAlbumDetailLiveData.postValue(null);
            }

            @Override
            public void onResponse(VideoAlbum videoAlbum) {
                // The response is posted as received, so null can reach observers here too.
                queryAlbumDetailLiveData.postValue(videoAlbum);
            }
        });
    }
}
