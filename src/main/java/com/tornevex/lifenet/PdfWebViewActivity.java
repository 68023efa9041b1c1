/*
 * Shows a web page, document or video inside a WebView, chosen by the "type" intent extra, under a
 * placeholder title that is replaced by the "title" extra once a page finishes loading. onCreate
 * sets up the WebView, picks an address for each type and loads it. It then installs an anonymous
 * WebViewClient that handles load errors, hands video file links to FtpVideoPlayer and sets the
 * title. myWebChromeClient swaps the web view for a fullscreen landscape container while the page
 * plays video fullscreen. The back key unwinds that state and the web history. backTOMainMenu,
 * onBackPressed and the error dialog return to the screen named by the "TvView" extra.
 */
package com.tornevex.lifenet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marcinmoskala.videoplayview.VideoPlayView;

import java.util.Timer;

public class PdfWebViewActivity extends AppCompatActivity {

    private FrameLayout customViewContainer;
    /**
     * mWebViewClient is installed first, but the anonymous client set at the end of onCreate
     * replaces it for the life of the view.
     */
    private myWebChromeClient mWebChromeClient;
    private myWebViewClient mWebViewClient;
    public static PdfWebViewActivity pdfWebViewActivity;
    private WebView pdfShowingWebView;
    LinearLayout toolbarLayout;
    /**
     * Non-null exactly while a fullscreen view supplied by the page is shown; inCustomView, onStop
     * and the back key all test it.
     */
    private View mCustomView;
    /**
     * Kept from onShowCustomView so that onHideCustomView can tell the WebView the fullscreen view
     * was dismissed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * url, title and type come from the intent; activityName holds the "TvView" extra and picks
     * the screen to return to, with null meaning MainActivity.
     */
    String url, title, type, activityName;
    /**
     * The address actually loaded; most types copy url into it, but "pdf" and "ftp" put fixed
     * addresses here instead.
     */
    String link;
    TextView titleTextView;
    VideoPlayView videoPlayView;
    ImageButton imageButton;
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Created in onCreate and cancelled in onDestroy, which ends the Timer's background thread.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_web_view);
        customViewContainer = (FrameLayout) findViewById(R.id.customViewContainer);
        pdfShowingWebView = (WebView) findViewById(R.id.pdfShowingWebView);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The screen-bright wake lock is acquired here and released in onDestroy.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
        mWakeLock.acquire();
        mWebViewClient = new myWebViewClient();
        pdfShowingWebView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new myWebChromeClient();
        pdfShowingWebView.setWebChromeClient(mWebChromeClient);
        // JavaScript, app cache, zoom controls, saved form data and DOM storage are set for every
        // type before the type-specific branches run.
        pdfShowingWebView.getSettings().setJavaScriptEnabled(true);
        pdfShowingWebView.getSettings().setAppCacheEnabled(true);
        pdfShowingWebView.getSettings().setBuiltInZoomControls(true);
        pdfShowingWebView.getSettings().setSaveFormData(true);
        pdfShowingWebView.getSettings().setDomStorageEnabled(true);
        videoPlayView = (VideoPlayView) findViewById(R.id.videoTutorialView);
        imageButton = (ImageButton) findViewById(R.id.downlodButton);
        toolbarLayout =  (LinearLayout) findViewById(R.id.toolbarLayout);
        // The static reference is replaced by every new instance and cleared in onDestroy.
        pdfWebViewActivity = this;
        toolbarLayout.setVisibility(View.VISIBLE);
        url = getIntent().getStringExtra("link");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        activityName = getIntent().getStringExtra("TvView");
        // The tutorial type is locked to landscape before any content is chosen.
        if(type.equals("tutorial")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        timer = new Timer();
        titleTextView = (TextView) findViewById(R.id.activityTitle);
        // Placeholder text that stays until onPageFinished replaces it with the "title" extra.
        titleTextView.setText("অপেক্ষা করুন লোড হচ্ছে ... ");
        // Each branch decides which of the web view, the video player and the toolbar stay
        // visible, and which address goes into link; a type not listed here leaves link unset.
        if (type.equals("pdf")) {
            // Only the pdf type shows the download button, and it loads a fixed document address
            // rather than the "link" extra.
            imageButton.setVisibility(View.VISIBLE);
            videoPlayView.setVisibility(View.GONE);
            link = "https://drive.google.com/open?id=1m9Y0qlCis_HgN6wYM3NxFcz4JD0AFJ9g";
        } else if (type.equals("video")) {
            // The video type hides the web view and leaves the VideoPlayView visible; link is
            // still loaded into the hidden web view below.
            pdfShowingWebView.setVisibility(View.GONE);
            link = url;
        }
        else if (type.equals("teamviewer")) {
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if (type.equals("ping")) {
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if (type.equals("ftp")) {
            videoPlayView.setVisibility(View.GONE);
            // The ftp type also ignores the extra and opens a fixed portal address.
            link = "http://ftp-portal.example/";
        }else if (type.equals("টিভি")){
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if (type.equals("BDIX")){
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if (type.equals("SAM_FTP")){
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if (type.equals("INFO")){
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if(type.equals("tutorial")){

            // The tutorial type hides the toolbar and loads its own embedded YouTube address with
            // autoplay, so it is excluded from the shared loadUrl below.
            videoPlayView.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.GONE);
            pdfShowingWebView.getSettings().setJavaScriptEnabled(true);
            pdfShowingWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
            pdfShowingWebView.loadUrl("http://www.youtube.com/embed/" +
                    "cw4rwXuNhWY?autoplay=1&vq=HD");
            // A plain WebChromeClient replaces myWebChromeClient in this mode, so mCustomView is
            // never set and the back key only walks web history.
            pdfShowingWebView.setWebChromeClient(new WebChromeClient());

        }
        else if (type.equals("website")){
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if (type.equals("বাড্ডা")){
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if (type.equals("youtube")){
            // YouTube pages start with the toolbar hidden; onKeyDown shows it again when back
            // steps through history.
            toolbarLayout.setVisibility(View.GONE);
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        // Skipped for tutorial because that branch already loaded its address.
        if (!type.equals("tutorial")){
            pdfShowingWebView.loadUrl(link);
        }
        // Any download the page starts is handed, as a bare URI with no MIME type, to whichever
        // app handles ACTION_VIEW for it.
        pdfShowingWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                final Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }

        });
        pdfShowingWebView.setWebViewClient(new WebViewClient(){
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

                // The toolbar and title are forced visible so that the failure is shown even for
                // types that hid them.
                titleTextView.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.VISIBLE);
                String errorMessage = "<html> <body><center><div> \n" + "</div></center></body></html>";
                // about:blank clears the failed page before a near-empty HTML body is drawn in its
                // place.
                pdfShowingWebView.loadUrl("about:blank");
                pdfShowingWebView.loadDataWithBaseURL(null, errorMessage, "text/html", "UTF-8", null);
                pdfShowingWebView.invalidate();

                // The dialog cannot be cancelled, so BACK is the only way out, and it routes the
                // same way as backTOMainMenu.
                AlertDialog.Builder builder = new AlertDialog.Builder(PdfWebViewActivity.this);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setTitle("Error 404 !");
                builder.setMessage("Website load error occured.. Server connection Failed !");
                builder.setPositiveButton("BACK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Routing by activityName: null goes to MainActivity with main_activity
                        // 100. "teamManagement" and "teamManagementp" go to their management
                        // screens with that extra. "tutorial" goes to RouterSetup and "partner"
                        // goes to PartnerFtpList, both without extras. Any other value, say
                        // "news", goes to ImageListActivity, which also gets "news" back as
                        // TvView.
                        if(activityName == null)
                        {
                            Intent intent = new Intent(PdfWebViewActivity.this, MainActivity.class);
                            intent.putExtra("main_activity" , 100);
                            startActivity(intent);
                            finish();
                        }
                        else if(activityName.equals("teamManagement"))
                        {
                            Intent intent = new Intent(PdfWebViewActivity.this, TeamManagementActivity.class);
                            intent.putExtra("main_activity" , 100);
                            startActivity(intent);
                            finish();
                        }
                        else if(activityName.equals("teamManagementp"))
                        {
                            Intent intent = new Intent(PdfWebViewActivity.this, TeamManagementPartnerActivity.class);
                            intent.putExtra("main_activity" , 100);
                            startActivity(intent);
                            finish();
                        }
                        else if(activityName.equals("tutorial"))
                        {
                            Intent intent = new Intent(PdfWebViewActivity.this, RouterSetup.class);
                            startActivity(intent);
                            finish();
                        }
                        else if(activityName.equals("partner"))
                        {
                            Intent intent = new Intent(PdfWebViewActivity.this, PartnerFtpList.class);
                            startActivity(intent);
                            finish();
                        }
                        else
                        {
                            Intent intent = new Intent(PdfWebViewActivity.this, ImageListActivity.class);
                            intent.putExtra("main_activity" , 100);
                            intent.putExtra("TvView",activityName );
                            startActivity(intent);
                            finish();
                        }

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setCancelable(false);

                // show() is wrapped so that an exception from it, such as when the window is no
                // longer valid, is only logged and no dialog appears.
                try {
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error : ", e.toString());
                }
            }

            public void onLoadResource(WebView view, String url) {
                // video files are handed to the dedicated player instead of the web view
                if(url.endsWith(".mp4") || url.endsWith(".mkv") || url.endsWith(".avi")){
                    // Reached only when the URL ends in one of the three suffixes; the test is
                    // case-sensitive and includes any query string, so "clip.MP4" or
                    // "clip.mp4?x=1" stays in the web view.
                    Intent intent = new Intent(PdfWebViewActivity.this ,FtpVideoPlayer.class );
                    intent.putExtra("LINK" , url);
                    startActivity(intent);
                    // Moves the web view to its previous history entry, if there is one, while the
                    // player activity is in front.
                    pdfShowingWebView.goBack();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, including the error page drawn by
                // onReceivedError.
                titleTextView.setText(title);
            }

        });
    }
    /**
     * True while a fullscreen view from the page occupies customViewContainer.
     */
    public boolean inCustomView() {
        return (mCustomView != null);
    }
    /**
     * Goes through myWebChromeClient so that window flags, orientation and visibility are restored
     * in one place.
     */
    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses what the WebView can pause, such as animations, while the activity is hidden;
        // onResume undoes it.
        pdfShowingWebView.onPause();
    }
    @Override
    protected void onResume() {

        super.onResume();
        pdfShowingWebView.onResume();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWakeLock.release();
        timer.cancel();
        // Cleared only if it still points at this instance, since a newer instance may already
        // have replaced it.
        if (pdfWebViewActivity == this) {
            pdfWebViewActivity = null;
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen while video is fullscreen restores the normal layout and tells the
        // WebView its view is gone.
        if(inCustomView()) {
            hideCustomView();
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a fullscreen view, then steps through web history with the toolbar
        // shown again; only when neither applies does it fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if(inCustomView()) {
                hideCustomView();
                return true;
            }

            if ((mCustomView == null) && pdfShowingWebView.canGoBack()) {
                toolbarLayout.setVisibility(View.VISIBLE);
                pdfShowingWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Shows page video fullscreen by moving the view the page supplies into customViewContainer,
     * and puts the normal layout back when it ends.
     */
    class myWebChromeClient extends WebChromeClient {
        private Bitmap mDefaultVideoPoster;
        private View mVideoProgressView;

        /**
         * The requested orientation is ignored; both overloads share one path that forces
         * landscape.
         */
        @Override
        public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback)
        {
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view,WebChromeClient.CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // From here until onHideCustomView, the custom view takes the place of the web view
            // and the toolbar.
            mCustomView = view;
            pdfShowingWebView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);

            PdfWebViewActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            PdfWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // These zoom settings are applied to the hidden web view and are left as they are when
            // the view is hidden.
            pdfShowingWebView.getSettings().setDisplayZoomControls(true);
            pdfShowingWebView.getSettings().setSupportZoom(true);
            toolbarLayout.setVisibility(View.GONE);

            customViewContainer.addView(view);
            customViewCallback = callback;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Inflated once on first use and reused for every later video load.
            if (mVideoProgressView == null) {
                LayoutInflater inflater = LayoutInflater.from(PdfWebViewActivity.this);
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null);
            }
            return mVideoProgressView;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Returns early when nothing is shown, so repeated hide calls from onStop and the back
            // key do nothing.
            if (mCustomView == null)
                return;
            PdfWebViewActivity.this.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Portrait is forced on exit, whatever the orientation was before the view was shown.
            PdfWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            toolbarLayout.setVisibility(View.VISIBLE);
            pdfShowingWebView.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);

            mCustomView.setVisibility(View.GONE);
            customViewContainer.removeView(mCustomView);

            // The callback is signalled only after the view is removed, and mCustomView is cleared
            // last, so inCustomView stays true until cleanup is done.
            customViewCallback.onCustomViewHidden();
            mCustomView = null;
        }
    }
    /**
     * Returns the base class result, so every URL gets the WebView's default handling.
     */
    class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Takes the clicked View and chooses the return screen from activityName, exactly as the error
     * dialog's BACK button does.
     */
    public void backTOMainMenu(View view) {
        if(activityName == null)
        {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("main_activity" , 100);
            startActivity(intent);
            finish();
        }
        else if(activityName.equals("teamManagement"))
        {
            Intent intent = new Intent(this, TeamManagementActivity.class);
            intent.putExtra("main_activity" , 100);
            startActivity(intent);
            finish();
        }
        else if(activityName.equals("teamManagementp"))
        {
            Intent intent = new Intent(this, TeamManagementPartnerActivity.class);
            intent.putExtra("main_activity" , 100);
            startActivity(intent);
            finish();
        }
        else if(activityName.equals("tutorial"))
        {
            Intent intent = new Intent(this, RouterSetup.class);
            startActivity(intent);
            finish();
        }
        else if(activityName.equals("partner"))
        {
            Intent intent = new Intent(this, PartnerFtpList.class);
            startActivity(intent);
            finish();
        }
        else
        {
            Intent intent = new Intent(this, ImageListActivity.class);
            intent.putExtra("main_activity" , 100);
            intent.putExtra("TvView",activityName );
            startActivity(intent);
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes this activity; the screen chosen below is
        // then started in its place.
        super.onBackPressed();
        if(activityName == null)
        {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("main_activity" , 100);
            startActivity(intent);
            finish();
        }
        else if(activityName.equals("teamManagement"))
        {
            Intent intent = new Intent(this, TeamManagementActivity.class);
            intent.putExtra("main_activity" , 100);
            startActivity(intent);
            finish();
        }
        else if(activityName.equals("teamManagementp"))
        {
            Intent intent = new Intent(this, TeamManagementPartnerActivity.class);
            intent.putExtra("main_activity" , 100);
            startActivity(intent);
            finish();
        }
        else if(activityName.equals("tutorial"))
        {
            Intent intent = new Intent(this, RouterSetup.class);
            startActivity(intent);
            finish();
        }
        else if(activityName.equals("partner"))
        {
            Intent intent = new Intent(this, PartnerFtpList.class);
            startActivity(intent);
            finish();
        }
        else
        {
            Intent intent = new Intent(this, ImageListActivity.class);
            intent.putExtra("main_activity" , 100);
            intent.putExtra("TvView",activityName );
            startActivity(intent);
            finish();
        }
    }
    /**
     * Screen width as a percentage of height, truncated: a 1080 by 1920 display gives 1080 / 1920
     * = 0.5625, times 100 is 56.25, and 56 is returned.
     */
    private int getScale(){
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        Double val = new Double(width)/new Double(height);
        val = val * 100d;
        return val.intValue();
    }

}
