package com.dorretia.videostatus;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.e;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.i;
import com.dorretia.videostatus.c.DownloadManager;
import com.dorretia.videostatus.d.OnItemClickListener;
import com.dorretia.videostatus.e.VideoPage;
import com.dorretia.videostatus.f.DataCallback;
import com.dorretia.videostatus.f.DataManager;
import com.dorretia.videostatus.config.AppConfig;
import com.dorretia.videostatus.config.AppUtils;

import d.a.a.t;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VideoListActivity extends e implements OnItemClickListener, DataCallback {

    private com.dorretia.videostatus.b.VideoAdapter adapter;
    private RecyclerView recyclerView;
    private i interstitialAd;
    private DataManager dataManager=null;
    private ArrayList<Object> videoList=new ArrayList<>();
    private ArrayList<String> savedFiles=new ArrayList<>();
    private int categoryPosition;
    private String categoryId;
    private String categoryAlias;
    private AppUtils appSettings;
    private boolean hasMoreData=true;

    public int getSavedPosition() {
        // Same preferences file and key as savePosition. The default is 0 when nothing was saved.
        SharedPreferences savedPrefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        return savedPrefs.getInt("position",0);
    }

    public void initViews() {
        overridePendingTransition(R.anim.slid_in_right,R.anim.slid_out_left);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        M(toolbar);
        F().r(true);
        toolbar.setTitle(getIntent().hasExtra("CAT_TITLE")?getIntent().getStringExtra("CAT_TITLE") : getString(R.string.app_name));

        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        if(appSettings.isAdsEnabled(this,false)){
            mAdView.setVisibility(View.VISIBLE);
            d_2.a adRequestBuilder = new d_2.a();
            adRequestBuilder.c(getString(R.string.test_device_id));
            d_2 adRequest = adRequestBuilder.d();
            mAdView.b(adRequest);
        }else {
            mAdView.setVisibility(View.GONE);
        }

        interstitialAd = new i(this);
        interstitialAd.f(getString(R.string.interestial_ad_unit_id));
        loadAdRequest();
    }

    public void openVideoPlayer() {
        Intent intent=new Intent(VideoListActivity.this, VideoPlayActivity.class);
        intent.putExtra("Video_list",videoList);
        intent.putExtra("cat_position",categoryPosition);
        intent.putExtra("CAT_ID",categoryId);
        intent.putExtra("position", getSavedPosition());
        // Request code 1001 must match the check in onActivityResult.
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
        // A saved-file list switches to saved-file mode. In that mode videoList keeps its empty
        // initial value.
        if(getIntent().hasExtra("FILE_SAVED_LIST")) {
            savedFiles = getIntent().getStringArrayListExtra("FILE_SAVED_LIST");
        }else {
            videoList = (ArrayList<Object>) getIntent().getSerializableExtra("Video_list");
        }
        // getSerializableExtra returns null when the extra is missing, hence the null check.
        if(videoList!=null && videoList.size()>0){
            // Page size follows the initial list, with a floor of 10. For example, 25 items give a
            // page size of 25, and 6 items give 10, so the next check turns paging off.
            AppConfig.pageSize = videoList.size() > 10 ? videoList.size() : 10;
            if(videoList.size() < AppConfig.pageSize) {
                hasMoreData = false;
            }
            setupAdapter();
        }else if(savedFiles.size()>0){
            com.dorretia.videostatus.b.VideoAdapter adapter=new com.dorretia.videostatus.b.VideoAdapter(this, savedFiles, "Saved Video");
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }
        // Fetches the first page only when an empty video list was passed in. API type 2 keys the
        // URL by category id, other types by alias.
        if(getIntent().hasExtra("Video_list") && videoList.size()==0){
            if(appSettings.getApiType()==2){
                DownloadManager.getInstance().requestData(this, AppConfig.apiUrl.getBaseUrl()+categoryId);
            }else {
                DownloadManager.getInstance().requestData(this, AppConfig.apiUrl.getBaseUrl()+categoryAlias);
            }
        }
    }

    public void loadAdRequest() {
        d_2.a adRequestBuilder = new d_2.a();
        adRequestBuilder.c(getString(R.string.test_device_id));
        d_2 adRequest = adRequestBuilder.d();
        interstitialAd.c(adRequest);
    }

    public void setupAdapter() {
        // The adapter is built once. Later calls reuse it, along with its click and load-more
        // listeners.
        if(adapter==null) {
            adapter = new com.dorretia.videostatus.b.VideoAdapter(this, videoList, recyclerView);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            // API type 1 never pages, so loading is marked done right away.
            if(appSettings.getApiType()==1){
                hasMoreData = false;
                adapter.setLoaded();
            }
            adapter.setOnLoadMoreListener(new com.dorretia.videostatus.d.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (hasMoreData) {
                        // a null entry shows the loading row until the next page arrives
                        videoList.add(null);
                        adapter.i(videoList.size() - 1);
                        // The next page number counts the null placeholder just added. For
                        // example, 20 items plus the placeholder is 21, so with a page size of 10
                        // this requests page 21/10+1 = 3.
                        DownloadManager.getInstance().requestPage(VideoListActivity.this, AppConfig.apiUrl.getBaseUrl() + categoryId, (videoList.size() / com.dorretia.videostatus.config.AppConfig.pageSize) + 1);
                    } else {
                        hasMoreData=false;
                    }
                }
            });
        }
        adapter.h();
    }

    public void setupAdCallbacks() {
        dataManager.register(this, this);
        interstitialAd.d(new b_2() {
            @Override
            public void f() {
                // The player is not opened for an empty list.
                if (videoList.size() > 0) {
                    loadAdRequest();
                    openVideoPlayer();
                }
            }
        });
    }

    public void savePosition(int position) {
        SharedPreferences 	sharedPref = getSharedPreferences(getString(R.string.app_name),MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("position", position);
        editor.apply();
    }

    @Override
    public void onResponse(String type, Object data) {
        try{
            appSettings.hideProgress();
            // Only "DATA" responses are parsed. Any parse or cast failure is logged and the list
            // is left unchanged.
            if(type.equals("DATA")){
                d.b.c.e gson=new d.b.c.e();
                Type listType = new d.b.c.x.a<VideoPage>() {}.e();
                VideoPage object=(VideoPage) gson.i(data.toString(),listType);
                // Drop the trailing loading placeholder before appending, so it never stays in the
                // middle of the list.
                if (videoList.size() > 0 && videoList.get(videoList.size() - 1) == null) {
                    videoList.remove(videoList.size() - 1);
                    adapter.j(videoList.size());
                }
                if(object!=null){
                    videoList.addAll((ArrayList) object.getVideoList());
                    setupAdapter();
                    // A page with fewer than 10 items ends paging, whatever the page size is.
                    if(((ArrayList) object.getVideoList()).size()<10){
                        hasMoreData=false;
                    }else {
                        hasMoreData=true;
                    }
                    adapter.setLoaded();
                }else {
                    hasMoreData=false;
                }
            }
        }catch (Exception e){
            AppUtils.getInstance().logException(e);
        }
    }

    @Override
    public void onRequestStatus(String tag, t error, int i_status_code) {
        appSettings.hideProgress();
    }

    @Override
    public void onException(Exception ex) {

    }

    @Override
    public void onItemClick(Object object, int position) {
        // The listener set in setupAdCallbacks gets no position, so the tapped position is stored
        // first for openVideoPlayer to read back.
        savePosition(position);
        if(savedFiles.size()>0){
            Intent intent=new Intent(this, VideoPlayActivity.class);
            intent.putExtra("FILE_SAVED_LIST", savedFiles);
            intent.putExtra("position", position);
            startActivity(intent);
        }else {
            if (interstitialAd.b()) {
                interstitialAd.i();
            } else {
                openVideoPlayer();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<Object> result = (ArrayList<Object>) data.getSerializableExtra("Video_list");
            // Only a longer list from the player replaces the current one. A null, empty, equal or
            // shorter result leaves it as is.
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
        // RESULT_OK tells the calling activity this screen closed normally.
        setResult(RESULT_OK);
        super.onBackPressed();
        overridePendingTransition(R.anim.slid_in_left,R.anim.slid_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        M(toolbar);
        appSettings=AppUtils.getInstance();
        dataManager= DataManager.getInstance();
        // initViews must run first because it creates recyclerView and interstitialAd, which
        // readIntentExtras uses.
        initViews();
        // Registers with the data manager before readIntentExtras can start a request.
        setupAdCallbacks();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setupAdCallbacks so no callbacks reach a destroyed
        // activity.
        dataManager.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
