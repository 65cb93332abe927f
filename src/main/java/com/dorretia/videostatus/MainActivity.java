/*
 * Home screen with a navigation drawer and two buttons: one opens the category screen, the other
 * lists videos saved on the device. On start it registers for data answers, fetches categories so
 * they can be passed to CategoryActivity, and scans the saved-videos folder. A button tap stores
 * the button's view id in shared preferences. It then either shows a loaded interstitial ad, whose
 * close handler navigates, or navigates at once. navigateByPosition reads the stored id back to
 * decide where to go, and a failed request switches the shared mode to 2, which changes how
 * CategoryActivity builds its video requests.
 */
package com.dorretia.videostatus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorretia.videostatus.network.DownloadManager;
import com.dorretia.videostatus.config.AppUtils;
import com.dorretia.videostatus.model.CategoryResponse;
import com.dorretia.videostatus.data.DataCallback;
import com.dorretia.videostatus.data.DataManager;

import com.android.volley.VolleyError;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DataCallback, View.OnClickListener
{

    private AppUtils config;
    private AppCompatButton readButton, savedVideosButton;
    /**
     * Prefetched categories handed to CategoryActivity; while still empty, CategoryActivity
     * fetches them itself.
     */
    private ArrayList<Object> categoryList = new ArrayList<>();
    /**
     * Absolute paths of the files in the saved directory, refilled by loadSavedFiles.
     */
    private ArrayList<String> savedFilePaths = new ArrayList<>();
    private InterstitialAd interstitialAd;

    public void loadSavedFiles()
    {
        try
        {
            // Cleared first so repeated calls, such as after returning from CategoryActivity, do
            // not add duplicates.
            savedFilePaths.clear();
            // If the directory cannot be listed, the exception is logged and the button's
            // visibility stays as it was.
            if (config.getSavedDirectory().listFiles().length > 0)
            {
                for (File file : config.getSavedDirectory().listFiles())
                {
                    savedFilePaths.add(file.getAbsolutePath());
                }
            }
            // The saved-videos button is shown only when at least one file was found.
            if (savedFilePaths.size() > 0)
                savedVideosButton.setVisibility(View.VISIBLE);
            else
                savedVideosButton.setVisibility(View.GONE);
        } catch (Exception e)
        {
            AppUtils.getInstance().logError(e);
        }
    }

    public int getSavedPosition()
    {
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        // Returns the view id stored by savePosition; 1 is the fallback before any tap has been
        // saved.
        return sharedPref.getInt("position", 1);
    }

    public void initViews()
    {
        config = AppUtils.getInstance();

        readButton = findViewById(R.id.btnRead);
        savedVideosButton = findViewById(R.id.btnSavedVideos);

        //Ads
        AdView mAdView = findViewById(R.id.adView);
        // The banner loads only with a network; otherwise it is hidden.
        if (AppUtils.getInstance().isNetworkAvailable(this, false))
        {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice(getString(R.string.test_device_id));
            AdRequest adRequest = adRequestBuilder.build();
            mAdView.loadAd(adRequest);
        } else
        {
            mAdView.setVisibility(View.GONE);
        }

        //ADs
        interstitialAd = new InterstitialAd(this);
        // The interstitial is created and its first load started here; setupListeners later adds
        // the handler that reloads it after each close.
        interstitialAd.setAdUnitId(getString(R.string.interestial_ad_unit_id));
        loadInterstitialAd();

    }

    public void loadInterstitialAd()
    {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        interstitialAd.loadAd(adRequest);
    }

    public void navigateByPosition()
    {
        // Switching on a stored view id lets the same code run right after a tap or later from the
        // ad's close handler, where the tapped view is no longer at hand.
        switch (getSavedPosition())
        {
            case R.id.btnRead:
                // The category screen opens only when online; otherwise a message says so.
                if (config.isNetworkAvailable(this, true))
                {
                    Intent categoryIntent = new Intent(this, CategoryActivity.class);
                    categoryIntent.putExtra("CATEGORY_LIST", categoryList);
                    // Request code 101 is matched in onActivityResult to refresh saved files when
                    // CategoryActivity returns RESULT_OK.
                    startActivityForResult(categoryIntent, 101);
                }
                break;
            case R.id.btnSavedVideos:
                Intent videoListIntent = new Intent(this, VideoListActivity.class);
                // Passes the paths collected by the last loadSavedFiles call.
                videoListIntent.putExtra("FILE_SAVED_LIST", savedFilePaths);
                startActivity(videoListIntent);
                break;
            default:
                break;
        }
    }

    public void refreshSavedFiles()
    {
        // Starts the category fetch, answered in onResult, then rescans the saved files.
        DownloadManager.getInstance().fetchCategories(this);
        loadSavedFiles();
    }

    public void setupListeners()
    {
        readButton.setOnClickListener(this);
        savedVideosButton.setOnClickListener(this);

        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Starts loading the next ad before navigating, so a later tap may have one ready.
                loadInterstitialAd();
                navigateByPosition();
            }
        });
    }

    public void savePosition(int resId)
    {
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Stored in preferences named after the app and read back by getSavedPosition.
        editor.putInt("position", resId);
        editor.apply();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        Intent intent;
        switch (id)
        {
            case R.id.nav_rate:
                // The rate link is a string resource followed by this app's package name.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_us) + getPackageName()));
                startActivity(intent);
                break;
            case R.id.nav_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\nGet the Best Video Status from below link:\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                intent = Intent.createChooser(intent, "share_using");
                startActivity(intent);
                break;
            case R.id.nav_privacy_policy:
                intent = new Intent(this, PrivacyPolicy.class);
                startActivity(intent);
                break;
            case R.id.nav_more_apps:
                try
                {
                    // If no app handles the market link directly, the same link is offered through
                    // a chooser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_link))));
                } catch (ActivityNotFoundException e)
                {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_link))), "open_using"));
                }
                break;
        }

        // The drawer closes after every item, and returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    public void onResult(String requestType, Object result)
    {
        try
        {
            config.hideLoading();
            if (requestType.equals("CATEGORY"))
            {

                Gson gson = new Gson();
                try
                {
                    Type type = new TypeToken<CategoryResponse>()
                    {
                    }.getType();
                    CategoryResponse page = gson.fromJson(result.toString(), type);

                    // A null page leaves categoryList unchanged.
                    if (page != null)
                    {
                        categoryList = (ArrayList<Object>) page.getCategories();
                    }
                } catch (Exception e)
                {
                    // If the answer does not parse as one CategoryResponse, it is parsed as a list
                    // of them and stored as the category list; a failure here reaches the outer
                    // catch and is only logged.
                    Type type = new TypeToken<List<CategoryResponse>>()
                    {
                    }.getType();
                    categoryList = gson.fromJson(result.toString(), type);
                }
            }
        } catch (Exception e)
        {
            AppUtils.getInstance().logError(e);
        }
    }

    @Override
    public void onError(Exception ex)
    {
        config.hideLoading();
    }

    @Override
    public void onRequestError(String requestType, VolleyError error, int statusCode)
    {
        config.hideLoading();
        // After a request error the mode becomes 2; in CategoryActivity that makes taps request by
        // alias and record the next page.
        config.setMode(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a normal return from CategoryActivity refreshes the saved files.
        if (requestCode == 101 && resultCode == RESULT_OK)
        {
            loadSavedFiles();
        }
    }

    @Override
    public void onBackPressed()
    {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v)
    {
        // The id is saved before the ad is shown, because navigation may happen later in
        // onAdClosed.
        savePosition(v.getId());

        // With no ad loaded yet, navigation happens at once.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            navigateByPosition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Mobile Ads is initialized before initViews requests the banner and the interstitial.
        MobileAds.initialize(this, getString(R.string.app_id));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // initViews must precede setupListeners, which uses the buttons and the interstitial it
        // creates.
        initViews();
        setupListeners();
        // Registered before refreshSavedFiles starts the category fetch; onDestroy removes it.
        DataManager.getInstance().addCallback(this, this);
        refreshSavedFiles();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        DataManager.getInstance().removeCallback(this);
    }
}
