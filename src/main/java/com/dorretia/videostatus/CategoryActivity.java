/*
 * Shows a list of video categories and opens the video list for the one tapped. Categories come
 * either from the "CATEGORY_LIST" extra or, when that is missing or empty, from a fetch whose
 * "CATEGORY" answer fills the list and builds the adapter. A tap shows a loading indicator and
 * requests that category's videos. The "DATA" answer is parsed into a VideoPage and handed to
 * VideoListActivity. onCreate must run initViews before any setupAdapter call, since the adapter
 * is attached to the RecyclerView looked up there.
 */
package com.dorretia.videostatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorretia.videostatus.adapter.CategoryAdapter;
import com.dorretia.videostatus.network.DownloadManager;
import com.dorretia.videostatus.config.AppConfig;
import com.dorretia.videostatus.config.AppUtils;
import com.dorretia.videostatus.listener.OnItemClickListener;
import com.dorretia.videostatus.model.CategoryItem;
import com.dorretia.videostatus.model.CategoryResponse;
import com.dorretia.videostatus.model.VideoItem;
import com.dorretia.videostatus.model.VideoPage;
import com.dorretia.videostatus.data.DataCallback;
import com.dorretia.videostatus.data.DataManager;

import com.android.volley.VolleyError;

import java.lang.reflect.Type;
import java.util.ArrayList;

@SuppressWarnings({"ConstantConditions"})
public class CategoryActivity extends AppCompatActivity implements DataCallback, OnItemClickListener {

    private RecyclerView recyclerView;
    private DataManager apiManager = null;
    private ArrayList<Object> categoryList = new ArrayList<>();
    // Filled from the tapped category in onItemClick and onResult, then sent to VideoListActivity
    // as the "CAT_TITLE" and "CAT_ID" extras.
    private String categoryTitle, categoryId;
    private ArrayList<VideoItem> videoList;
    // Index of the tapped row, kept so onResult can read that category again from categoryList
    // once the video answer arrives.
    private int selectedPosition;
    private AppUtils config;

    public void initViews() {
        // Slide-in animation for entering; onBackPressed plays the reverse pair.
        this.overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Ads
        AdView mAdView = findViewById(R.id.adView);
        // The banner is requested only when a network is reported; otherwise it is hidden so it
        // takes no space.
        if (AppUtils.getInstance().isNetworkAvailable(this, false)) {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice(getString(R.string.test_device_id));
            AdRequest adRequest = adRequestBuilder.build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    public void loadCategories() {
        // Replaces the field's empty list with whatever MainActivity sent; this is null when the
        // extra is absent, which the check below treats like an empty list.
        categoryList = (ArrayList<Object>) getIntent().getSerializableExtra("CATEGORY_LIST");

        // Fetch the categories only when none were passed in
        if (categoryList != null && categoryList.size() > 0) {
            // A list passed in is shown at once, with no network request.
            setupAdapter();
        } else {
            DownloadManager.getInstance().fetchCategories(this);
        }

    }

    public void setupAdapter() {

        // A new adapter is built on each call, so a later "CATEGORY" answer replaces the rows
        // shown.
        CategoryAdapter adapter = new CategoryAdapter(this, categoryList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    public void loadData() {
        // Registers this activity with the shared DataManager; onDestroy removes it. onCreate
        // calls this before loadCategories, so the activity is registered before a category fetch
        // starts.
        apiManager.addCallback(this, this);
    }

    @Override
    public void onItemClick(Object object, int position) {
        if (object instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem) object;
            categoryTitle = categoryItem.getTitle();
            selectedPosition = position;
            //Show Video List
            config.showLoading(this, getString(R.string.please_wait));

            // Mode 1 addresses categories by id, any other mode by alias; MainActivity switches
            // the mode to 2 after a request error. Example: for id 7 in mode 1 the request URL is
            // the endpoint URL followed by "7".
            if (config.getMode() == 1) {
                //Fetch Videos by Category ID
                DownloadManager.getInstance().fetchData(this, AppConfig.endpoint.getUrl() + categoryItem.getId());
            } else {
                //Fetch Videos by Category alias
                DownloadManager.getInstance().fetchData(this, AppConfig.endpoint.getUrl() + categoryItem.getAlias());
            }

        }
    }

    @Override
    public void onResult(String requestType, Object result) {

        try {
            // The loading indicator from onItemClick is hidden for every answer, before any
            // parsing.
            config.hideLoading();
            Gson gson = new Gson();

            // Answers are told apart by request type; any type other than "DATA" or "CATEGORY"
            // only hides the loading indicator.
            if (requestType.equals("DATA")) {

                try {
                    Type type = new TypeToken<VideoPage>() {}.getType();
                    VideoPage page = gson.fromJson(result.toString(), type);
                    if (page != null) {
                        if (config.getMode() == 2) {
                            // Only mode 2 records the next page, in shared AppConfig state.
                            AppConfig.nextPage = page.getNextPage();
                        }
                        videoList = (ArrayList<VideoItem>) page.getVideos();
                    } else {
                        // A null page leaves the screen as it is and opens nothing.
                        return;
                    }
                } catch (Exception e) {
                    AppUtils.getInstance().logError(e);
                    return;
                }

                // Title and alias are read again from the tapped row; categoryId is always the
                // alias, even in mode 1 where the request used the id.
                if (categoryList.size() > 0) {
                    CategoryItem categoryItem = (CategoryItem) categoryList.get(selectedPosition);
                    categoryTitle = categoryItem.getTitle();
                    categoryId = categoryItem.getAlias();
                }

                // Reached only when the answer parsed into a page; otherwise nothing opens.
                Intent videoListIntent = new Intent(this, VideoListActivity.class);
                videoListIntent.putExtra("Video_list", videoList);
                videoListIntent.putExtra("CAT_TITLE", categoryTitle);
                videoListIntent.putExtra("CAT_ID", categoryId);
                videoListIntent.putExtra("position", selectedPosition);
                startActivity(videoListIntent);

            } else if (requestType.equals("CATEGORY")) {

                try {
                    Type type = new TypeToken<CategoryResponse>() {}.getType();
                    CategoryResponse page = gson.fromJson(result.toString(), type);
                    if (page != null) {
                        categoryList = (ArrayList<Object>) page.getCategories();
                    }
                } catch (Exception e) {
                    AppUtils.getInstance().logError(e);
                }
                // Runs even when parsing failed, so the adapter shows whatever list is current.
                setupAdapter();

            }
        } catch (Exception e) {
            // Any other failure in handling an answer is only logged.
            AppUtils.getInstance().logError(e);
        }
    }

    @Override
    public void onError(Exception ex) {
        // Errors only clear the loading indicator; the user stays on the list and can tap again.
        config.hideLoading();
    }

    @Override
    public void onRequestError(String requestType, VolleyError error, int statusCode) {
        config.hideLoading();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK lets MainActivity, which started this screen with request code 101, reload its
        // saved files.
        setResult(RESULT_OK);
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_category_activity);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        config = AppUtils.getInstance();
        apiManager = DataManager.getInstance();
        initViews();
        loadData();
        loadCategories();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addCallback in loadData.
        apiManager.removeCallback(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like Back, including the result and the animation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
