/*
 * Shows a two-column grid of videos for one category, or of saved files, and passes the chosen
 * item to the player screen. onCreate builds the views and ads, registers this screen with
 * DataManager, then reads the launch extras. When the video list it was given is empty, it asks
 * DownloadManager for the first page, and onResult parses the JSON into a VideoPage and appends
 * it. Scrolling to the end adds a null loading row and requests the next page while hasMoreData is
 * true. A click stores the position in shared preferences and may show an interstitial first; a
 * longer list returned by the player replaces the current one.
 */
package com.dorretia.videostatus;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorretia.videostatus.adapter.VideoAdapter;
import com.dorretia.videostatus.network.DownloadManager;
import com.dorretia.videostatus.listener.OnItemClickListener;
import com.dorretia.videostatus.listener.OnLoadMoreListener;
import com.dorretia.videostatus.model.VideoPage;
import com.dorretia.videostatus.data.DataCallback;
import com.dorretia.videostatus.data.DataManager;
import com.dorretia.videostatus.config.AppConfig;
import com.dorretia.videostatus.config.AppUtils;

import com.android.volley.VolleyError;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VideoListActivity extends AppCompatActivity implements OnItemClickListener, DataCallback {

    /**
     * Grid adapter over videoList, created on the first setupAdapter call and reused after that.
     */
    private VideoAdapter adapter;
    private RecyclerView recyclerView;
    private InterstitialAd interstitialAd;
    private DataManager dataManager=null;
    /**
     * Video entries shared with the adapter; a trailing null marks the loading row while a page
     * request is pending.
     */
    private ArrayList<Object> videoList=new ArrayList<>();
    /**
     * File paths from the FILE_SAVED_LIST extra; a non-empty list sends clicks to the saved-file
     * player path, which shows no interstitial.
     */
    private ArrayList<String> savedFiles=new ArrayList<>();
    private int categoryPosition;
    private String categoryId;
    private String categoryAlias;
    private AppUtils appSettings;
    /**
     * Cleared when a page returns fewer than 10 videos, when the first list is shorter than the
     * page size, or in mode 1; onLoadMore then requests nothing.
     */
    private boolean hasMoreData=true;

    /**
     * Reads back the index written by savePosition under the same preferences name, or 0 if none
     * is stored.
     */
    public int getSavedPosition() {
        SharedPreferences savedPrefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        return savedPrefs.getInt("position",0);
    }

    /**
     * Needs appSettings set, because the banner loads only when the network check passes; it also
     * creates interstitialAd, which setupAdCallbacks and loadAdRequest use later.
     */
    public void initViews() {
        overridePendingTransition(R.anim.slid_in_right,R.anim.slid_out_left);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The category title sent by the launching screen wins; otherwise the app name is shown.
        toolbar.setTitle(getIntent().hasExtra("CAT_TITLE")?getIntent().getStringExtra("CAT_TITLE") : getString(R.string.app_name));

        recyclerView=findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        AdView mAdView = findViewById(R.id.adView);
        if(appSettings.isNetworkAvailable(this,false)){
            mAdView.setVisibility(View.VISIBLE);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice(getString(R.string.test_device_id));
            AdRequest adRequest = adRequestBuilder.build();
            mAdView.loadAd(adRequest);
        }else {
            mAdView.setVisibility(View.GONE);
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interestial_ad_unit_id));
        loadAdRequest();
    }

    public void openVideoPlayer() {
        Intent intent=new Intent(VideoListActivity.this, VideoPlayActivity.class);
        // The whole current list goes to the player, including pages loaded here; request code
        // 1001 is the one onActivityResult checks.
        intent.putExtra("Video_list",videoList);
        intent.putExtra("cat_position",categoryPosition);
        intent.putExtra("CAT_ID",categoryId);
        // The start index comes from preferences, written by savePosition in onItemClick just
        // before.
        intent.putExtra("position", getSavedPosition());
        startActivityForResult(intent, 1001);
    }

    public void readIntentExtras() {
        loadAdRequest();
        if (getIntent().hasExtra("position")) {
            categoryPosition = getIntent().getIntExtra("position", 0);
        }
        if(getIntent().hasExtra("CAT_ID")) {
            categoryId = getIntent().getStringExtra("CAT_ID");
        }
        if(getIntent().hasExtra("CAT_ALIAS")) {
            categoryAlias = getIntent().getStringExtra("CAT_ALIAS");
        }
        if(getIntent().hasExtra("FILE_SAVED_LIST")) {
            savedFiles = getIntent().getStringArrayListExtra("FILE_SAVED_LIST");
        }else {
            // Video_list is read only when no saved-file list was sent, so a launch uses one mode
            // or the other.
            videoList = (ArrayList<Object>) getIntent().getSerializableExtra("Video_list");
        }
        if(videoList!=null && videoList.size()>0){
            // The page size becomes the larger of the first list's length and 10; for example, 25
            // videos give 25 and paging stays on, while 7 videos give 10, and since 7 is fewer,
            // paging turns off.
            AppConfig.pageSize = videoList.size() > 10 ? videoList.size() : 10;
            if(videoList.size() < AppConfig.pageSize) {
                hasMoreData = false;
            }
            setupAdapter();
        }else if(savedFiles.size()>0){
            VideoAdapter adapter=new VideoAdapter(this, savedFiles, "Saved Video");
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }
        // The first page is fetched only when the caller sent an empty Video_list; mode 2
        // addresses the category by id, other modes by alias.
        if(getIntent().hasExtra("Video_list") && videoList.size()==0){
            if(appSettings.getMode()==2){
                DownloadManager.getInstance().fetchData(this, AppConfig.endpoint.getUrl()+categoryId);
            }else {
                DownloadManager.getInstance().fetchData(this, AppConfig.endpoint.getUrl()+categoryAlias);
            }
        }
    }

    public void loadAdRequest() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice(getString(R.string.test_device_id));
        AdRequest adRequest = adRequestBuilder.build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Can be called after each list change: the adapter and its listeners are set up once, and
     * later calls only refresh the whole grid.
     */
    public void setupAdapter() {
        if(adapter==null) {
            adapter = new VideoAdapter(this, videoList, recyclerView);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            // In mode 1 no further pages are loaded, so paging is switched off and the adapter's
            // loading state is cleared at once.
            if(appSettings.getMode()==1){
                hasMoreData = false;
                adapter.setLoaded();
            }
            adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (hasMoreData) {
                        // a null entry shows the loading row until the next page arrives
                        videoList.add(null);
                        adapter.notifyItemInserted(videoList.size() - 1);
                        // The page number counts the placeholder: with page size 10, ten videos
                        // plus the null give 11/10+1 = 2, and twenty plus the null give 3. This
                        // URL always uses categoryId.
                        DownloadManager.getInstance().requestPage(VideoListActivity.this, AppConfig.endpoint.getUrl() + categoryId, (videoList.size() / AppConfig.pageSize) + 1);
                    } else {
                        hasMoreData=false;
                    }
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    public void setupAdCallbacks() {
        // Registers this screen so DataManager delivers onResult and onRequestError; onDestroy
        // removes it.
        dataManager.addCallback(this, this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After the ad closes, a fresh ad is requested for the next click and the player
                // opens, but only if there are videos to show.
                if (videoList.size() > 0) {
                    loadAdRequest();
                    openVideoPlayer();
                }
            }
        });
    }

    /**
     * Kept in preferences rather than a field, so that openVideoPlayer, which may run later from
     * onAdClosed, reads the clicked index.
     */
    public void savePosition(int position) {
        SharedPreferences 	sharedPref = getSharedPreferences(getString(R.string.app_name),MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("position", position);
        editor.apply();
    }

    @Override
    public void onResult(String type, Object data) {
        try{
            appSettings.hideLoading();
            // Only DATA results are parsed; other types only hide the loading indicator.
            if(type.equals("DATA")){
                Gson gson=new Gson();
                Type pageType = new TypeToken<VideoPage>() {}.getType();
                VideoPage page=gson.fromJson(data.toString(),pageType);
                // The loading row is dropped before appending; after removal the size equals the
                // removed index, so eleven entries with the null at 10 become ten and
                // notifyItemRemoved gets 10.
                if (videoList.size() > 0 && videoList.get(videoList.size() - 1) == null) {
                    videoList.remove(videoList.size() - 1);
                    adapter.notifyItemRemoved(videoList.size());
                }
                if(page!=null){
                    videoList.addAll(page.getVideos());
                    setupAdapter();
                    // A page with fewer than 10 videos counts as the last one; a full page keeps
                    // paging on.
                    if(page.getVideos().size()<10){
                        hasMoreData=false;
                    }else {
                        hasMoreData=true;
                    }
                    // Clears the adapter's loading state so the next scroll to the end can fire
                    // onLoadMore again.
                    adapter.setLoaded();
                }else {
                    hasMoreData=false;
                }
            }
        }catch (Exception e){
            // Any failure in parsing or updating is only logged, and the list keeps whatever state
            // it reached.
            AppUtils.getInstance().logError(e);
        }
    }

    @Override
    public void onRequestError(String requestType, VolleyError error, int statusCode) {
        appSettings.hideLoading();
        // A failed page request drops its loading row and lets a later scroll ask again.
        if (videoList.size() > 0 && videoList.get(videoList.size() - 1) == null) {
            videoList.remove(videoList.size() - 1);
            adapter.notifyItemRemoved(videoList.size());
            adapter.setLoaded();
        }
    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onItemClick(Object object, int position) {
        // Saved before either branch so the player, opened directly or after the ad closes, starts
        // at the clicked item.
        savePosition(position);
        if(savedFiles.size()>0){
            Intent intent=new Intent(this, VideoPlayActivity.class);
            intent.putExtra("FILE_SAVED_LIST", savedFiles);
            intent.putExtra("position", position);
            startActivity(intent);
        }else {
            // A ready interstitial is shown first and the player opens from onAdClosed; without
            // one the player opens at once.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                openVideoPlayer();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<Object> result = (ArrayList<Object>) data.getSerializableExtra("Video_list");
            // The returned list replaces the current one only when it is longer, for example after
            // the player loaded more pages; an empty or shorter result changes nothing.
            if (result != null && result.size() > 0 && result.size() > videoList.size()) {
                videoList.clear();
                videoList.addAll(result);
                setupAdapter();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The result is set before finishing so the caller receives RESULT_OK; the reverse slide
        // runs after super.
        setResult(RESULT_OK);
        super.onBackPressed();
        overridePendingTransition(R.anim.slid_in_left,R.anim.slid_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: appSettings must exist before initViews, and initViews creates
        // recyclerView and interstitialAd before setupAdCallbacks attaches the ad listener and
        // readIntentExtras sets an adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        appSettings=AppUtils.getInstance();
        dataManager= DataManager.getInstance();
        initViews();
        setupAdCallbacks();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataManager.removeCallback(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow acts like back, with the same result code and transition.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
