/*
 * Holds the app's one AppUtils instance, created lazily. It keeps the loading dialog and the API
 * mode, and offers stateless helpers for connectivity, logging and the saved-videos folder. At
 * most one loading dialog exists at a time: showLoading dismisses the previous one first.
 * hideLoading both dismisses the dialog and forgets it, so calling it again does nothing. Mode
 * starts at 1 and changes only through setMode.
 */
package com.dorretia.videostatus.config;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.dorretia.videostatus.R;

import java.io.File;

import app.resources.LayoutResources;

/**
 * App-wide state and helpers: the network check that gates ads and online pages, the loading
 * dialog, the API mode and the saved-videos folder.
 */
public class AppUtils {

    /**
     * Created by the first getInstance call; the method is synchronized, so two racing first calls
     * cannot build two instances.
     */
    private static AppUtils instance;

    private Dialog loadingDialog;
    private int mode = 1;

    public static synchronized AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * True when the device is online. With showMessage and no network the user is told so.
     */
    public boolean isNetworkAvailable(Context context, boolean showMessage) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        if (!online && showMessage) {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
        return online;
    }

    public void showLoading(Context context, String message) {
        // Dismisses any dialog still open, so two quick calls leave only the newest one showing.
        hideLoading();
        loadingDialog = new Dialog(context);
        // The layout is taken from LayoutResources, while its message view is found through this
        // app's R id.
        loadingDialog.setContentView(LayoutResources.custom_dialog);
        ((TextView) loadingDialog.findViewById(R.id.loadingMessage)).setText(message);
        // Not cancelable, so back presses leave it up and only hideLoading closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was already dismissed, so the next hideLoading call does
        // nothing.
        loadingDialog = null;
    }

    /** 1: a category's videos by id, all at once; 2: by alias, in pages. */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void logError(Exception e) {
        Log.e("VideoStatus", e.toString(), e);
    }

    public File getSavedDirectory() {
        // A fixed VideoStatus folder at the external storage root. It is not created here; callers
        // use mkdirs when they need it.
        return new File(Environment.getExternalStorageDirectory(), "VideoStatus");
    }
}
