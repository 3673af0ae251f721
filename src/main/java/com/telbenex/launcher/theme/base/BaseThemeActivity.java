/*
 * Shows a theme detail screen rendered through a GL engine and steers the user toward applying,
 * installing or updating the launcher that can use the theme. onCreate drives setup: it reads
 * screen size and intent flags, then calls getInstallState. That call also fills servicePackage
 * and serviceClassName, which bindThemeService, openLauncherTheme and goHome rely on later. It
 * then builds the layout, passes the state to ThemeDetail, binds the theme service when the theme
 * can be applied, listens for package changes and reports the open event. Back presses and
 * quit-dialog clicks share the loading, overlayView, canBackPress and retainOnQuit state to choose
 * between dismissing, prompting and leaving, while subclasses supply the theme-specific data
 * through the abstract methods.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.gl.app.GLActivity;
import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.widget.GLFrameLayout;
import com.renribex.u1d35u1427.u1d35u1427.animation.DimenUtils;
import com.telbenex.base.util.PackageUtils;
import com.telbenex.base.util.StorageUtils;
import com.telbenex.base.util.StreamUtils;
import com.telbenex.base.util.StringDecoder;
import com.telbenex.launcher.cmbase.utils.ConfigUtils;
import com.telbenex.launcher.cmbase.utils.ThreadUtils;
import com.telbenex.launcher.theme.base.report.ThemeReporter;
import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.base.view.ThemeQuitDialog;
import com.telbenex.launcher.theme.base.view.share.ShareIntentBuilder;
import com.telbenex.launcher.theme.base.view.share.ShareStarter;
import com.telbenex.launcher.theme.service.ThemeService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the quit dialog's positive, negative and close views all
 * route to onClick below.
 */
public abstract class BaseThemeActivity extends GLActivity implements View.OnClickListener {

    protected GLFrameLayout mainLayout;
    protected ThemeDetail themeDetailView;
    protected GLEngine glEngine;
    
    // layer used as overlay
    private OverlayView overlayView;
    /**
     * Set by startThemeLoad; while true, onBackPressed and onClick return without doing anything.
     */
    boolean loading;
    /**
     * Cleared once the quit dialog has been shown, so the next back press skips the dialog and
     * goes straight to goHome and finish.
     */
    boolean canBackPress = true;
    String themeId;
    /**
     * Starts empty; getInstallState fills it with the package that exposes the theme service, and
     * an empty value makes getInstallState return UnInstall.
     */
    String servicePackage = EMPTY_STRING_A;
    ThemeService themeService;
    private String serviceClassName;
    Handler handler = new ThemeResultHandler(this);
    /**
     * The same connection object is passed to bindService and to unbindService in onDestroy, so it
     * must not be replaced after binding.
     */
    ThemeServiceConnection serviceConnection = new ThemeServiceConnection(this);
    /**
     * Accumulated with OR, so one successful bind keeps it true; onDestroy unbinds only when it is
     * set.
     */
    private boolean serviceBound;
    public Uri contentUri;
    
    /**
     * Reloads the GAID information when it is missing or older than one day
     */
    private void refreshGaidIfStale(){        
        // Both values come from default shared preferences; a stamp that was never written reads
        // as 0, so a first run always counts as stale.
        String gdidInfoOld = PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_GAID_INFO, EMPTY_STRING_D);
        long staleTime = PreferenceManager.getDefaultSharedPreferences(this).getLong(KEY_GAID_STAMP, 0);
        
        // Math.abs also treats a stamp more than a day in the future as stale. Example: stamp
        // 1,000 and now 86,401,001 give a difference of 86,400,001, which exceeds DAY_MS, so a
        // reload is queued.
        if (Math.abs(System.currentTimeMillis() - staleTime) > DAY_MS || 
                TextUtils.isEmpty(gdidInfoOld)) {            
            // The callback is handed to runTask, which runs the load on a background queue rather
            // than on the UI thread.
            AdLoadCallback callback = new GaidLoadCallback(this);
            runTask(callback);
        }               
    }
    
    private boolean fromCml = false;
    private boolean fromCmlTheme = false;
    private ThemeResourceType resourceType = ThemeResourceType.UNKNOWN;
    
    /**
     * Needs servicePackage and serviceClassName from getInstallState; onCreate calls it only when
     * the state is CanApply. It binds through the application context, which is why onDestroy
     * unbinds through the same context.
     */
    boolean bindThemeService() {
        Intent intent = new Intent(StringDecoder.decode(EMPTY_STRING_F));
        intent.setClassName(servicePackage, serviceClassName);
        boolean bound = getApplicationContext().bindService(intent, serviceConnection,
                Context.BIND_AUTO_CREATE);
        serviceBound |= bound;
        return bound;
    }
    
    private void startBackgroundInit() {
        // Posts the loader to the same ThreadUtils queue id that runTask uses.
        ThreadUtils.post(6, new AdConfigLoader(this));
    }
    
    private void runTask(AdLoadCallback callback) {    	
        ThreadUtils.post(6, new AdLoadTask(this, callback));
    }
    
    private void copyPreviewImage(File file) {
        // The drawable is looked up by name at run time; getIdentifier returns 0 when the theme
        // package lacks it, and then nothing is copied.
        int resId = getResources().getIdentifier("launcher_preview1", "drawable",
                getPackageName());
        if (resId > 0) {
            // The raw stream is closed after writing; a close failure is ignored because the file
            // has already been written.
            InputStream istream = getResources().openRawResource(resId);
            StreamUtils.writeToFile(file.getAbsolutePath(), istream);
            if (istream != null) {
                try {
                    istream.close();
                } catch (java.io.IOException e) {
                }
            }
        }
    }
    
    /**
     * Launches an explicit activity inside servicePackage with extras selecting the target page;
     * any start failure is swallowed so a missing component does not crash the screen.
     */
    private void openLauncherTheme() {
        Intent intent = new Intent();
        intent.setClassName(servicePackage, StringDecoder.decode(EMPTY_STRING_C));
        intent.putExtra("target", 2);
        intent.putExtra("TARGET_PAGE", 1);
        intent.putExtra("inlet", "22");
        try {
            startActivity(intent);
        } catch (Exception ex) {
        }
    }
    
    /**
     * start download
     * @param url
     */
    private void startThemeDownload(String url) {
        // Reports click code 2 before the download starts.
        ThemeReporter.report(false, "beautify_theme_detail", "click","2","inlet", "2", "context", "1"); 
        // The timeout timer starts before the download, so TimeoutTask fires after
        // APPLY_TIMEOUT_MS (60,000 ms) unless the timer kept in timeoutTimer is cancelled first.
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimeoutTask(this), APPLY_TIMEOUT_MS);
        ThemeDownloadTask downloader = new ThemeDownloadTask(this, url, new ThemeDownloadListener(this));
        downloader.execute();
    }
    
    void applyPendingTheme() {
        startThemeLoad();
    }
    
    /**
     * Recycles and resets the detail view before loading so old content is dropped, then marks the
     * activity as loading, which blocks back presses and dialog clicks.
     */
    void startThemeLoad() {
        if (themeDetailView != null) {
            themeDetailView.recycle();
            themeDetailView.reset();
        }
        loading = true;
        // Background initialisation runs when ConfigUtils reports the feature enabled or not yet
        // ready; it is skipped only when it is ready and disabled.
        if (ConfigUtils.isEnabled(this) || !ConfigUtils.isReady(this)) {
            startBackgroundInit();
        }
        // The download is started with the value from getThemeKeyName.
        startThemeDownload(getThemeKeyName());
    }
    
    /**
     * Returns false when there is no PackageManager, when servicePackage is not installed
     * (getPackageInfo throws), or when its versionCode is below expected.
     */
    private boolean isLauncherVersionAtLeast(int expected) {
        if (getPackageManager() != null) {
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(servicePackage, 0);  
                return pInfo != null && pInfo.versionCode >= expected;
            } catch (Exception ex) {
                return false;
            }
        }
        return false;
    }
    
    private boolean openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK is needed because the caller may pass a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            // Returns false only when no activity can handle the URL; other exceptions are not
            // caught here.
            return false;
        }
    }
    
    /**
     * Open the URL in google play, falling back to another store or a direct download
     * @param context
     * @param url
     * @param uninstalled
     * @return false when context or url is null or the store fallback fails, else true
     */
    final boolean openMarketOrBrowser(Context context, String url, boolean uninstalled) {
        // Null context or url returns false before any intent is built or any event is reported.
        if (context == null || url == null) {
        	return false;
        }
        
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to the Play Store package makes startActivity throw when that
        // store is missing, which triggers the fallbacks in the catch block.
        goToMarket.setPackage(GP_NAME);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        boolean bInstallSuccess = false;
        int valueInstalled = 3;
        
        try {
        	// Set to true before startActivity, so the flag stays true on the direct-download
        	// path; only the alternative-market path can change it, using the result of
        	// MarketLauncher.open.
        	bInstallSuccess = true;
        	context.startActivity(goToMarket);
        	// open GP
            valueInstalled = uninstalled ? 8 : 6;
            ThemeReporter.report(false, "beautify_theme_detail", "click", String.valueOf(valueInstalled), "inlet",
                    "2", "context", "1");
        } catch (Exception e) {         	
            // check valid store
            if (PackageUtils.isInstalled(this, PackageUtils.getMarketPackage())) {
            	bInstallSuccess = MarketLauncher.open(this);
                valueInstalled = 12;
                ThemeReporter.report(false, "beautify_theme_detail", "click", String.valueOf(valueInstalled), "inlet",
                        "2","context","1");       
                
            } else {
                // With no store available, the package from the decoded constant is downloaded
                // directly through startDownload.
                String appPackage = StringDecoder.decode(EMPTY_STRING_G);
                startDownload(appPackage);     
                valueInstalled = 11;
                ThemeReporter.report(false, "beautify_theme_detail", "click",
                        String.valueOf(valueInstalled), "inlet", "2", "context", "1");
            }
        }
        
        return bInstallSuccess;
    }
    
    private void dismissDownloader() {
        // Cancels any running install task so startDownload never leaves two downloads writing at
        // once.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }
    
    /**
     * Finds the launcher service and compares the launcher version with the minimum one
     */
    final InstallState getInstallState() {
        PackageManager pm = getPackageManager();
        if (pm == null) {
            return InstallState.UnInstall;
        }        
        
        Intent intent = new Intent(StringDecoder.decode(EMPTY_STRING_E));
        
        List<ResolveInfo> list = null;
        // A failed query leaves list null, so the loop is skipped and the check below works on
        // whatever servicePackage already holds.
        try {
            list = getPackageManager().queryIntentServices(intent, PackageManager.GET_SERVICES);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        if (list != null) {
            for (ResolveInfo info : list) {
                if (info != null && info.serviceInfo != null) {
                    String pkgName = info.serviceInfo.packageName;                    
                    
                    if (!TextUtils.isEmpty(pkgName)) {
                        String launcherPackage = StringDecoder.decode(EMPTY_STRING);
                        // A match with the package from the decoded constant wins immediately with
                        // a fixed class name. Otherwise each non-empty package overwrites the
                        // fields, so the last one in the list is kept.
                        if (launcherPackage.equals(pkgName)) {
                            servicePackage = launcherPackage;
                            serviceClassName = StringDecoder.decode(EMPTY_STRING_B);
                            break;
                        } else {
                            servicePackage = pkgName;
                            serviceClassName = info.serviceInfo.name;
                        }
                    }
                }
            }
        }
        
        if (!TextUtils.isEmpty(servicePackage)) {
            PackageInfo pInfo = null;
            try {
                pInfo = pm.getPackageInfo(servicePackage, 0);
            } catch (Exception ex) {
            }

            if (pInfo != null) {
                // read the minimum launcher version from the meta data
                int minVersion = MIN_VERSION_DEFAULT;
                try {
                    ApplicationInfo appInfo = pm.getApplicationInfo
                            (getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo.metaData.containsKey("MIN_LAUNCHER_VERCODE")) {
                        minVersion = appInfo.metaData.getInt("MIN_LAUNCHER_VERCODE");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (pInfo.versionCode < minVersion) {
                    return InstallState.NeedUpdate;
                } else {
                    return InstallState.CanApply;
                }
            }
        }
        
        return InstallState.UnInstall;
    }

    /**
     * Report the open theme event.
     * @param installState
     */
    private void reportOpenEvent(InstallState installState, boolean launched) {
        // Reports click code 0 on every open, ahead of the open event itself.
        ThemeReporter.report(false, "beautify_theme_detail", "click","0","inlet", "2", "context", "1"); 
        
        boolean isInstalledOpera = hasHomeActivities();
        String cmlInstalled = "0";
        // Maps the state to the cmlinstalled value: UnInstall gives 0, NeedUpdate gives 2, and
        // CanApply gives 1.
        if (installState == InstallState.UnInstall) {
            cmlInstalled = "0";
        } else if (installState == InstallState.NeedUpdate) {
            cmlInstalled = "2";
        } else {
            cmlInstalled = "1";
        }
        String inLet = "2";
        if (isFromCmlTheme()) {
            inLet = "1";
        } else {
            inLet = "2";
        }
        // The action value is 2 when the launched preference was already set before this open and
        // 1 on the first open, because onCreate reads the flag before writing it.
        ThemeReporter.report(true, "beautify_theme_open", "action", launched ? "2" : "1",
                "inlet", inLet, // inlet, 1:from cml, 2:default
                "cmlinstalled", cmlInstalled, // 0 : not installed, 1: with
                                              // right version, 2: need update
                "lockerinstalled", isInstalledOpera ? "1" : "0", // lockerinstalled, 0 : not
                                                                 // installed, 1: installed
                "context", "1", // context
                "hdinstalled", "0", "bigtheme", "");
        ThemeReporter.report(true, "beautify_theme_source", "source", "0");
    }
    
    /**
     * Report in this method when click back
     * @param installed 1:installed, 2:not installed
     * @param clickPostion where the back action came from
     */
    final void reportBackClick(String installed, String clickPostion) {
        ThemeReporter.report(false, "beautify_theme_back_click", "cminstalled", installed, "click",
                clickPostion);
    }
    
    /**
     * Shows the install guide dialog
     * @param isUpdate
     */
    void showInstallGuide(final boolean isUpdate) {
        // Report code 5 is for an install prompt and 7 for an update prompt.
        String type = "5";
        if (isUpdate) {
            type = "7";
        }
        ThemeReporter.report(false, "beautify_theme_detail", "click",type,"inlet", "2", "context", "1");
        final GuideDialog dialog = new GuideDialog(this);
        final GuideInstallListener listener = new GuideInstallListener(this, isUpdate,
        		dialog);
        
        // Any failure while building the content is swallowed (Throwable), and the dialog is still
        // shown afterwards, possibly without its content.
        try {   
            View layout = LayoutInflater.from(this).inflate(R.layout.launcher_guide_install_layout, null);
            TextView textTitle = (TextView)layout.findViewById(R.id.guide_word_title);
            textTitle.getPaint().setFakeBoldText(true);
            // isUpdate selects both the message and the button text, so the two always switch
            // together.
            int guideId = isUpdate ? R.string.laucher_guide_uninstall_word : R.string.laucher_guide_content_word;            
            String guideMsg = getString(guideId);
            try{
                // Line breaks in the message are replaced through a regex; if that fails, the
                // original text is kept.
                Pattern pattern = Pattern.compile("\n");
                Matcher matcher = pattern.matcher(guideMsg);
                guideMsg = matcher.replaceAll(EMPTY_STRING_C);
            } catch(Exception ex) {
            }
            TextView textView = (TextView)layout.findViewById(R.id.guide_word_content);
            textView.setText(guideMsg); 
            int btnTxt = isUpdate ? R.string.launcher_guide_install : R.string.theme_detail_btn_update;
            dialog.setButton(layout, btnTxt, -1,
                    listener, null);
        } catch (Throwable localThrowable) {
        }        
        dialog.show();
    }
    
    private void goHome() {
        // Does nothing when the activity was opened with the from_cml extra. Otherwise it opens
        // the home activity of servicePackage with the move-to-default extra and ignores any start
        // failure.
        if (!fromCml) {
            // start launcher manager
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra(EXTRA_MOVE_TO_DEFAULT, EMPTY_STRING_B);
            try {
                intent.setPackage(servicePackage);
                startActivity(intent);
            } catch (Exception ex) {
            }
        }
    }
    
    /**
     * Check whether the package has any activities
     * @return
     */
    private boolean hasHomeActivities() {
        // Returns true only when the package from the decoded constant has at least one matching
        // activity; a missing PackageManager or a failed query gives false.
        if (getPackageManager() != null) { 
            Intent intent = new Intent();

            intent.setPackage(StringDecoder.decode(EMPTY_STRING));

            try {
                List<ResolveInfo> installedAppList = getPackageManager().queryIntentActivities(
                        intent, PackageManager.GET_ACTIVITIES);
                
                return (null == installedAppList) || (installedAppList.size() <= 0) ? false : true;
            } catch (Exception ex) {   
                ex.printStackTrace();
            }
        }  
        return false;
    }
    
    private void removeOverlay() {
        // Clearing overlayView after removal is what makes hasOverlay return false and lets the
        // next back press fall through to the quit logic.
        containerLayout.removeView(overlayView);
        overlayView = null;
    }
    
    public boolean hasOverlay() {
        return overlayView != null;
    }
    
    private static final String THEME_ACTIVITY_TAG = "ThemeBaseActivity";
    private static final String EMPTY_STRING_A = "";    
    
    private static final String EMPTY_STRING_B = "";
    private static final String EMPTY_STRING_C = "";
    private static final String EMPTY_STRING_D = "";
    private static final String EMPTY_STRING_E = "";
    private static final String EMPTY_STRING_F = "";
    private static final String EMPTY_STRING_G = "";
    
    private static final boolean DEBUG_FLAG = false;
    /**
     * 24 × 60 × 60 × 1000 milliseconds.
     */
    private static final long DAY_MS = 86400000L; // one day
    private static final int ONE_CONST = 1;
    private static final int TWO_CONST = 2;
    private static final int ZERO_CONST = 0;   
   
    private static final long APPLY_TIMEOUT_MS = 60 * 1000; // One minute

    private static final String KEY_SHARE_IMG_URL = "pref_share_img_url";
    private static final String KEY_LAUNCHED = "pref_launched";
    private static final String EXTRA_MOVE_TO_DEFAULT = "Theme_moveToDefault";
    private static final String KEY_FROM_CML = "from_cml";
    private static final String KEY_FROM_CML_THEME = "from_cml_theme";
    /**
     * Minimum launcher versionCode used by getInstallState when the manifest meta-data does not
     * override it.
     */
    private static final int MIN_VERSION_DEFAULT = 54310;
    
    private PackageChangeReceiver packageReceiver;
    private ThemeInstallTask downloadTask;
    Timer timeoutTimer;
    private List cachedItems;
    /**
     * Static so the static getters work without an instance; each onCreate overwrites these values
     * with the latest activity's keys.
     */
    private static String themeSource = null;
    private static String themeKey = null;

    private static final String GP_NAME = "com.android.vending";
    
    public boolean retainOnQuit;
    private ThemeQuitDialog quitDialog;
    
    /**
     * Defaults of 480×800 until initScreenSize runs in onCreate.
     */
    private static int screenShortSide = 480;
    private static int screenLongSide = 800;
    public static final String KEY_GAID_INFO = "key_gaid_info";
    private static final String KEY_GAID_ENABLE = "key_gaid_enable";    
    static final String KEY_GAID_STAMP = "key_gaid_stamp";
    public static final String EMPTY_STRING = "";
    private static final String OPERA_APK_KEY = "ibd_apk_opera";
    private static final String KEY_SAMSUNG_APK = "ibd_apk_samsung";
    private GLFrameLayout containerLayout;
    
    public static int getScreenLongSide() {
        return screenLongSide;
    }
    
    public static int getScreenShortSide() {
        return screenShortSide;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        // Dimension helpers and screen size are set up first, because the views created below read
        // them.
        DimenUtils.init(getResources());
        initScreenSize(this);
        glEngine = GLEngine.create(getApplicationContext(), 
                false);
        themeKey = getThemeKeyName();
        themeSource = getThemeSourceKey();
 
        Intent intent = getIntent();
        // The intent flags are read before reporting and before any back handling, since fromCml
        // controls goHome and fromCmlTheme controls the quit dialog and the inlet value.
        fromCml = intent.getBooleanExtra(KEY_FROM_CML, false);
        fromCmlTheme = intent.getBooleanExtra(KEY_FROM_CML_THEME, false);

        // Computed early because it also sets servicePackage, which bindThemeService needs later
        // in this method.
        InstallState state = getInstallState();
        
        setFullScreen(true);
        
        // The subclass hook runs before the main layout is inflated, so mainLayout,
        // themeDetailView and containerLayout are not yet assigned when initViews runs on a first
        // create.
        initViews();

        mainLayout = (GLFrameLayout) com.cmcm.gl.view.LayoutInflater.from(this).inflate(R.layout.theme_main_activity, null);
        glEngine.attachView(mainLayout);
        
        setContentView(glEngine.getRootView());      
        
        themeDetailView = (ThemeDetail) mainLayout.findViewById(R.id.theme_detail);
        containerLayout = (GLFrameLayout) mainLayout.findViewById(R.id.container);
        
        // loadContent runs only after themeDetailView and containerLayout have been found, so
        // subclasses can use both there.
        loadContent();
        
        themeDetailView.setInteractive(true);
        
        themeDetailView.setListener(new ThemeDetailListener(this));
        
        themeDetailView.setInstallState(state);

        Drawable wallpaper = getBlurWallpaper();
        themeDetailView.setBlurBackground(wallpaper);        
        if (state == InstallState.CanApply) {
            // Binds only when the launcher is at or above the minimum version; with NeedUpdate or
            // UnInstall the service is left unbound.
            bindThemeService();
        }
        
        packageReceiver = new PackageChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // The package data scheme is required for ACTION_PACKAGE_ADDED and ACTION_PACKAGE_REMOVED
        // broadcasts to match this filter.
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
        
        // Read before being set, so the value passed to reportOpenEvent is false only on the very
        // first open.
        boolean launched = PreferenceManager.getDefaultSharedPreferences(this).
                getBoolean(KEY_LAUNCHED, false);
        if ( !launched) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(KEY_LAUNCHED, true).apply();
        }
        
        reportOpenEvent(state, launched);
        
        refreshGaidIfStale();        
    }

    protected abstract boolean isCustomPreview();
    protected abstract String getThemeUrl();
    protected abstract String getThemeSourceKey();
    protected abstract String getThemeKeyName();
    protected abstract void initViews();
    protected abstract Drawable getPreviewDrawable();
    protected abstract int getThemeType();

    @Override
    protected void onDestroy() {
        // Unbinds only if a bind succeeded, because unbinding a connection that was never bound
        // throws.
        if (serviceBound) {
            getApplicationContext().unbindService(serviceConnection);
        }
        
        // The detail view is recycled before the receiver is unregistered and released last, just
        // before super.onDestroy.
        if (themeDetailView != null) {
            themeDetailView.recycle();
        }
        
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
        }
        
        if (themeDetailView != null) {
            themeDetailView.release();
        }
        
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (themeDetailView != null) {
            themeDetailView.pauseDetail();
        }
    }

    @Override
    protected void onResume() {
        // The detail view resumes before super.onResume, while onPause pauses it after
        // super.onPause.
        if (themeDetailView != null) {
            themeDetailView.resumeDetail();
        }
        
        super.onResume();
    }

    File getPreviewFile() {
        File previewDir = StorageUtils.getCacheDir(this);
        // Example: for package com.example.theme, the file is com.example.theme.preview.jpg inside
        // the cache directory from StorageUtils.
        return new File(previewDir, getPackageName() + ".preview.jpg");
    }

    private boolean isSameImage(String url1, String url2) {
        // Treats the two URLs as the same image only when StreamUtils.compare returns 0.
        return StreamUtils.compare(url2, url1) == 0;
    }

    private static final String THEME_PREVIEW_IMAGE = "image_url";
    
    private String fetchShareImageUrl() {
        // Reads a string from a location built from the decoded constant followed by the package
        // name. It returns the image_url field of that JSON, or null when the read returns null or
        // parsing fails.
        String json = StreamUtils.readString(StringDecoder.decode(EMPTY_STRING_A) + getPackageName());
        if (json != null) {
            try {
                JSONObject obj = new JSONObject(json);
                return obj.getString(THEME_PREVIEW_IMAGE);
            } catch (Exception ex) {
            }
        }
        return null;
    }
    
    boolean isPreviewReady(String resUrl) {
        boolean isSame = false;
        // The stored URL is filled on the first call from fetchShareImageUrl and written with
        // commit, so later calls read it from preferences.
        String previousUrl = PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_SHARE_IMG_URL,
                null);
        if (previousUrl == null) {
            // should set image url on start
            previousUrl = fetchShareImageUrl();
            if (previousUrl != null) {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putString(KEY_SHARE_IMG_URL, previousUrl).commit();
            }
        }
        // Returns true only when a stored URL matches resUrl. Otherwise it makes sure the cached
        // preview file exists by copying the bundled drawable, then returns false.
        if (previousUrl != null && isSameImage(resUrl, previousUrl)) {
            // ready
            isSame = true;
        } else {
            File previewFile = getPreviewFile();
            if (!previewFile.exists()) {
                copyPreviewImage(previewFile);
            }
            isSame = false;
        }
        return isSame;
    }

    /**
     * Builds the theme id string from the theme_id resource
     */
    public static String getThemeId(Context context) {
        // Requires a theme_id string resource; if it is missing, getIdentifier returns 0 and
        // getString throws Resources.NotFoundException.
        int id = context.getResources().getIdentifier("theme_id", "string",
                context.getPackageName());
        String idStr = context.getResources().getString(id);
        return StringDecoder.decode(EMPTY_STRING) + idStr;
    }
    
    public void setFullScreen(boolean enable) {
        // Enabling adds FLAG_FULLSCREEN and clears FLAG_FORCE_NOT_FULLSCREEN. Disabling only adds
        // FLAG_FORCE_NOT_FULLSCREEN and leaves any earlier FLAG_FULLSCREEN set.
        if (enable) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }

        // Lay out over the whole screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    
    public static void initScreenSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The sides are stored independent of orientation. Example: a landscape 1920×1080 display
        // gives short side 1080 and long side 1920, the same as portrait 1080×1920.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenShortSide = displayMetrics.heightPixels;
            screenLongSide = displayMetrics.widthPixels;
        } else {
            screenShortSide = displayMetrics.widthPixels;
            screenLongSide = displayMetrics.heightPixels;
        }
    }
    
    public static String getThemeKey() {
        return themeKey;
    }
    
    public static String getThemeSource() {
        return themeSource;
    }
    
    public static int dipToPx(Context context, float f) {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (0.5F + f * context.getResources().getDisplayMetrics().density);
    }
    
    public Drawable getBlurWallpaper(){
        int id = getResources().getIdentifier("blur_wallpaper", "drawable", getPackageName());
        // Returns null when the theme package has no blur_wallpaper drawable, and onCreate passes
        // that null to the detail view.
        if (id == 0) {
            return null;
        }
        
        return getResources().getDrawable(id);
    }
    
    protected abstract void loadContent();
    
    public boolean isInstalled() {
        // Each call reruns getInstallState, so it queries the PackageManager again and may update
        // servicePackage.
        return getInstallState() != InstallState.UnInstall;
    }

    protected abstract List getThemeItems();

    public static boolean downloadFile(String url, File toFile) {
        boolean downloadSuccess = false;
        // Parent directories are created only when the target file does not exist yet; an existing
        // file is overwritten by the FileOutputStream.
        if (!toFile.exists()) {
            toFile.getParentFile().mkdirs();
        }
        InputStream inputStream = null;
        FileOutputStream out = null;

        try {
            HttpGet request = new HttpGet(url);
            HttpResponse response = new DefaultHttpClient().execute(request);
            // A non-200 status is turned into an IOException, so it follows the same
            // false-returning path as network errors.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                throw new IOException(response.getStatusLine().toString());
            }

            inputStream = response.getEntity().getContent();
            out = new FileOutputStream(toFile);

            byte[] b = new byte[1028];
            int read;
            // Copies in 1028-byte chunks until read returns -1; a failure mid-copy leaves the
            // bytes already written in toFile.
            while ((read = inputStream.read(b)) != -1) {
                out.write(b, 0, read);
            }
            downloadSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            downloadSuccess = false;
        } finally {
            // Both streams are closed in finally on success and on failure, each guarded
            // separately so one close error does not skip the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }

            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        return downloadSuccess;
    }

    public boolean isFromCmlTheme() {
        return fromCmlTheme;
    }

    public boolean isVideoTheme() {
        // The type is resolved once per instance and cached: a raw resource named video gives
        // VIDEO, anything else gives UNITY_3D.
        if (resourceType == ThemeResourceType.UNKNOWN) {
            int resId = getResources().getIdentifier("video", "raw", getPackageName());
            if (resId > 0) {
                resourceType = ThemeResourceType.VIDEO;
            } else {
                resourceType = ThemeResourceType.UNITY_3D;
            }
        }
        return resourceType == ThemeResourceType.VIDEO;
    }
    
    void shareTheme(String photo) {
        // The share message is the share_theme_msg string followed by the decoded URL, with photo
        // as the image.
        String url = StringDecoder.decode(EMPTY_STRING_E);
        Intent shareIntent = ShareIntentBuilder.build(null, photo, getString(R.string.share_title),
                        getString(R.string.share_theme_msg) + url, null);
        ShareStarter starter = new ShareStarter(this, shareIntent, null);
        starter.share(this);
    }
    
    public void startDownload(String url) {
        // Cancels any previous task first, then runs the new ThemeInstallTask on a plain new
        // thread.
        dismissDownloader();
        downloadTask = new ThemeInstallTask(BaseThemeActivity.this, url);
        new Thread(downloadTask).start();
    }
    
    private void openStoreUrl() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Opens the decoded URL with ACTION_VIEW; a missing handler is swallowed.
        String url = StringDecoder.decode(EMPTY_STRING);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
        
        }
    }
    
    private void showQuitDialog() {
        Drawable dialogImg = getResources().getDrawable(R.drawable.theme_quit_dialog_img);
        
        quitDialog = new ThemeQuitDialog(this);
        quitDialog.setContentView(R.layout.custom_alert_dialog);      
        TextView dialogText = (TextView)quitDialog.findViewById(R.id.title_text);
        
        Button btnPositive = (Button)quitDialog.findViewById(R.id.btn_positive);
        
        ImageView closeIv = (ImageView)quitDialog.findViewById(R.id.dialog_iv_close);  
        closeIv.setOnClickListener(BaseThemeActivity.this);
        // The dialog text and report code depend on retainOnQuit together with the launcher being
        // uninstalled: retain text with code 22, else the default text with code 27.
        boolean uninstalled = getInstallState() == InstallState.UnInstall;
        String inLet = "27";
        if (dialogText != null && btnPositive != null) {
            if (retainOnQuit && uninstalled) {
                dialogText.setText(R.string.quit_retain);
                inLet = "22";
            } else {
                dialogText.setText(R.string.dialog_text);
                inLet = "27";
            }
            
        } 
        
        // Computed once and given to QuitKeyListener, so key handling uses the state from when the
        // dialog opened.
        final boolean retain = retainOnQuit && uninstalled;

        quitDialog.setCanceledOnTouchOutside(false);            
        quitDialog.findViewById(R.id.btn_negative).setOnClickListener(this);
        quitDialog.findViewById(R.id.btn_positive).setOnClickListener(this);
        quitDialog.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        quitDialog.setOnKeyListener(new QuitKeyListener(this, retain));
        int sourceWidth = dialogImg.getIntrinsicWidth();
        int sourceHeight = dialogImg.getIntrinsicHeight();
        // The header takes 90% of the screen width and keeps the image's aspect ratio. Example: a
        // 600×300 image on a 1080 px screen gives width 972 and height 300 × 972 / 600 = 486;
        // multiplying before dividing keeps integer precision.
        int parentWidth = (int)(getResources().getDisplayMetrics().widthPixels * 0.9f);
        int parentHeight = sourceHeight * parentWidth / sourceWidth;
        
        View dialogContentLayout = quitDialog.findViewById(R.id.dialog_content);
        ViewGroup.LayoutParams layoutParams = dialogContentLayout.getLayoutParams();
        layoutParams.width = parentWidth;
        dialogContentLayout.setLayoutParams(layoutParams);
        
        View headerLayout = quitDialog.findViewById(R.id.header_layout);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = headerLayout.getLayoutParams();
        params.width = (int)(0.90f * metrics.widthPixels);
        params.height = sourceHeight * parentWidth / sourceWidth;
        headerLayout.setLayoutParams(params);
        quitDialog.show();
        ThemeReporter.report(false, "beautify_theme_detail", "click", inLet, "inlet", "2", "context", "1");
        // After the dialog has been shown once, further back presses go home and finish instead of
        // showing it again.
        canBackPress = false;
    }
    
    private void dismissQuitDialog() {
        // Dismisses only a showing dialog, and any dismiss exception is swallowed, so calls after
        // the window is gone do nothing.
        if (quitDialog != null && quitDialog.isShowing()) {
            try {
              quitDialog.dismiss();
            } catch(Exception ex) {
                //no crash
            }
        }
    }
    
    /**
     * On back press action
     */
    @Override
    public void onBackPressed() {
        // Checks run in order: loading blocks everything, then an overlay is removed, then the
        // quit dialog is shown if still allowed and the activity was not opened from the theme
        // flag. Otherwise it reports click position 3, goes home and finishes.
        if (loading) {
            // do not report when loading
        } else if (overlayView != null) {
            removeOverlay();
        } else if (canBackPress && !fromCmlTheme) {
            String installed = isInstalled() ? "1" : "2";
            reportBackClick(installed, "1");
            showQuitDialog();
        } else {
            String installed = isInstalled() ? "1" : "2";
            reportBackClick(installed, "3");
            goHome();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // All three dialog views are ignored while a theme load is in progress.
        if (loading) return; // early exit if loading
        
        if(v.getId() == R.id.btn_negative){ 
            boolean uninstalled = getInstallState() == InstallState.UnInstall;
            // The negative button reports 24 in the retain-and-uninstalled case and 29 otherwise,
            // then leaves through goHome and finish.
            String inLet = (retainOnQuit && uninstalled) ? "24" : "29";
            ThemeReporter.report(false, "beautify_theme_detail", "click", inLet, "inlet", "2", "context", "1");
            dismissQuitDialog();
            goHome();
            finish();
        } else if(v.getId() == R.id.btn_positive) {
            // The positive button opens the store page from getThemeUrl in the
            // retain-and-uninstalled case, reporting 23. A launcher at any version opens its theme
            // page, and anything else opens the store URL; both report 28 and then finish.
            InstallState state = getInstallState();
            boolean uninstalled = state == InstallState.UnInstall;        
            String inLet = "28";
            if (retainOnQuit && uninstalled) {
                inLet = "23";
                openMarketOrBrowser(this, getThemeUrl(), uninstalled);
            } else if (state == InstallState.CanApply || state == InstallState.NeedUpdate){
                openLauncherTheme();
            } else {   
                openStoreUrl();
            }
            ThemeReporter.report(false, "beautify_theme_detail", "click", inLet, "inlet", "2", "context", "1");
            dismissQuitDialog();
            finish();
        } else if (v.getId() == R.id.dialog_iv_close) {
            dismissQuitDialog();
            boolean uninstalled = getInstallState() == InstallState.UnInstall;
            String inLet = (retainOnQuit && uninstalled) ? "25" : "30";
            ThemeReporter.report(false, "beautify_theme_detail", "click", inLet, "inlet", "2", "context", "1");
        }
    }
    
}
