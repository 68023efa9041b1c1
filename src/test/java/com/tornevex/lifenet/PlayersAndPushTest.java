/*
 * Robolectric tests of the web viewer, the video and TV players, the health-centre map and the
 * push services, each run against a fresh AppRunner. Screens are opened with open or reached by
 * tapping and follow. Results are read from Robolectric shadows: a WebView's loaded URL and
 * client, the VideoView state, the latest wake lock, dialogs and posted notifications.
 * ActivityController drives activities through to destroy, so the tests can check that the wake
 * lock and the player are released. The push tests start the Firebase services directly with
 * Robolectric.buildService and watch the backend and SharedPrefManager for the device token.
 */
package com.tornevex.lifenet;

import static com.tornevex.lifenet.AppRunner.await;
import static com.tornevex.lifenet.AppRunner.follow;
import static com.tornevex.lifenet.AppRunner.nextStarted;
import static com.tornevex.lifenet.AppRunner.open;
import static com.tornevex.lifenet.AppRunner.tap;
import static com.tornevex.lifenet.ListScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.tornevex.lifenet.FireBaseUtility.MyFirebaseInstanceIDService;
import com.tornevex.lifenet.FireBaseUtility.MyFirebaseMessagingService;
import com.tornevex.lifenet.SharedPrefManager.SharedPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

/**
 * The web viewer, the players, the health centres and push.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersAndPushTest {

    AppRunner app;
    /**
     * The application context, used to build intents and services without a running activity.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        app = new AppRunner();
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    @Test
    public void webViewerLoadsTheLinkAndReturnsByItsRoute() {
        MainActivity main = AppRunner.launch(new Intent().putExtra("main_activity", 100));
        // Tile 4 opens the catalogue in TV mode, and its row 1 opens a web page in the viewer.
        tap(main.findViewById(R.id.mainGridView), 4);
        ImageListActivity sports = follow();
        tap(sports.findViewById(R.id.moviesListView), 1);
        PdfWebViewActivity page = follow();
        WebView webView = page.findViewById(R.id.pdfShowingWebView);
        assertEquals("http://www.cricbuzz.com/", shadowOf(webView).getLastLoadedUrl());

        // The client is taken from the shadow and its callbacks are called directly, standing for
        // the WebView reporting a resource, a download and an error.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A video file requested inside the page is handed to FtpVideoPlayer with the link in the
        // LINK extra.
        client.onLoadResource(webView, "http://media.server.example/film.mkv");
        Intent video = nextStarted();
        assertEquals(FtpVideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals("http://media.server.example/film.mkv", video.getStringExtra("LINK"));

        // A download is passed on as an ACTION_VIEW intent for the same URL.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://files.example/guide.zip", "", "", "application/zip", 10);
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://files.example/guide.zip", download.getDataString());

        // A host lookup error shows a dialog, and its positive button returns by the route the
        // page was opened with, which here is the TV catalogue.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "lookup failed", "http://www.cricbuzz.com/");
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so that work posted by the button click runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = nextStarted();
        assertEquals(ImageListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("TV", back.getStringExtra("TvView"));

        // The back key takes the same route and also finishes the page.
        page.onBackPressed();
        assertEquals("TV", nextStarted().getStringExtra("TvView"));
        assertTrue(page.isFinishing());

        // For type pdf the viewer loads a fixed document link and shows the download button. The
        // teamManagement route sends backTOMainMenu to TeamManagementActivity.
        PdfWebViewActivity pdf = open(new Intent(context, PdfWebViewActivity.class).putExtra("type", "pdf")
                .putExtra("TvView", "teamManagement"));
        assertEquals("https://drive.google.com/open?id=1m9Y0qlCis_HgN6wYM3NxFcz4JD0AFJ9g",
                shadowOf((WebView) pdf.findViewById(R.id.pdfShowingWebView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.downlodButton).getVisibility());
        pdf.backTOMainMenu(null);
        assertEquals(TeamManagementActivity.class.getName(), nextStarted().getComponent().getClassName());

        // setup runs create, start and resume, and the wake lock is held after it. Taking the
        // activity through pause, stop and destroy must release the lock.
        ActivityController<PdfWebViewActivity> rotated = Robolectric.buildActivity(PdfWebViewActivity.class,
                new Intent(context, PdfWebViewActivity.class).putExtra("type", "website").putExtra("link", "http://amrbd.com/")).setup();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        rotated.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void ftpVideoPlayerPlaysTheGivenLink() {
        FtpVideoPlayer player = open(new Intent(context, FtpVideoPlayer.class).putExtra("LINK", "http://media.server.example/film.mp4"));

        // videoView is read as a field of the activity, so it has to stay visible to this package.
        assertEquals("http://media.server.example/film.mp4", shadowOf(player.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player.videoView).getCurrentVideoState());
    }

    @Test
    public void liveTvPlaysTheChannelFromItsZoneServer() {
        // With no zone extra, the stream URL uses the default zone server. Zone 5 below builds a
        // URL on another server for the same channel code.
        TvStreaming tv = open(new Intent(context, TvStreaming.class).putExtra("TvCode", "antbd1001").putExtra("TvView", "TVLINK"));
        SimpleExoPlayer player = ((PlayerView) tv.findViewById(R.id.simple_player)).getPlayer();
        assertEquals("rtmp://172.28.28.112/live/antbd1001", player.getMediaSource().getUri().toString());
        assertTrue(player.getPlayWhenReady());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Back starts the catalogue in the mode given by TvView and releases the wake lock taken
        // for playback.
        tv.onBackPressed();
        Intent back = nextStarted();
        assertEquals(ImageListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("TVLINK", back.getStringExtra("TvView"));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        TvStreaming zoneFive = open(new Intent(context, TvStreaming.class).putExtra("TvCode", "antbd1001").putExtra("TvZone", "5"));
        assertEquals("rtmp://172.16.172.112/live/antbd1001",
                ((PlayerView) zoneFive.findViewById(R.id.simple_player)).getPlayer().getMediaSource().getUri().toString());

        // Built without TvView because only the lifecycle matters here: after destroy the player
        // has no media source and no longer plays when ready.
        ActivityController<TvStreaming> rotated = Robolectric.buildActivity(TvStreaming.class,
                new Intent(context, TvStreaming.class).putExtra("TvCode", "antbd1001")).setup();
        SimpleExoPlayer released = ((PlayerView) rotated.get().findViewById(R.id.simple_player)).getPlayer();
        rotated.pause().stop().destroy();
        assertNull(released.getMediaSource());
        assertFalse(released.getPlayWhenReady());
    }

    @Test
    public void hlsTvScreenOpens() {
        // Only checks that the screen starts and stays open with its content visible.
        HLSTvPlayer hls = open(new Intent(context, HLSTvPlayer.class));

        assertFalse(hls.isFinishing());
        assertEquals(View.VISIBLE, hls.findViewById(android.R.id.content).getVisibility());
    }

    @Test
    public void healthCentreOpensTheHospitalOnTheMap() {
        HealthCenter centres = open(new Intent(context, HealthCenter.class));
        ExpandableListView list = centres.findViewById(R.id.exp_list);
        // Nine hospital groups, the last labelled Others.
        assertEquals(9, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Others", ((TextView) list.getExpandableListAdapter().getGroupView(8, false, null, list)
                .findViewById(android.R.id.text1)).getText().toString());

        // Group 1, child 1 gives a map with a single marker, and the camera is centred on that
        // hospital.
        GoogleMap map = pickHospital(1, 1);
        List<Marker> markers = map.getMarkers();
        assertEquals(1, markers.size());
        assertEquals("Holy Cresent Hospital", markers.get(0).getTitle());
        assertEquals(22.3691, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(91.8092, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(22.3691, map.getCamera().target.latitude, 1e-9);

        // each hospital lies in its group's city: Dhaka, then Comilla
        Marker labAid = pickHospital(0, 3).getMarkers().get(0);
        assertEquals("LabAid Hospital", labAid.getTitle());
        assertEquals(23.75, labAid.getPosition().latitude, 0.15);
        assertEquals(90.39, labAid.getPosition().longitude, 0.15);
        Marker comilla = pickHospital(7, 0).getMarkers().get(0);
        assertEquals("Comilla Medical College", comilla.getTitle());
        assertEquals(23.46, comilla.getPosition().latitude, 0.1);
        assertEquals(91.18, comilla.getPosition().longitude, 0.1);
    }

    /** Picks a hospital in the list, with only its group open, and returns the map it opens. */
    GoogleMap pickHospital(int group, int child) {
        // A new HealthCenter is opened on every call, so earlier expanded groups do not shift the
        // positions.
        ExpandableListView list = ((HealthCenter) open(new Intent(context, HealthCenter.class))).findViewById(R.id.exp_list);
        list.expandGroup(group);
        // With only the chosen group expanded, the flat position is one row per earlier group,
        // then the group row itself, then the child index. For example, group 1, child 1 gives 1 +
        // 1 + 1 = 3, and group 7, child 0 gives 8.
        list.performItemClick(new View(context), group + 1 + child, 0);
        HospitalMapsActivity maps = follow();
        SupportMapFragment fragment = (SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] ready = new GoogleMap[1];
        // getMapAsync delivers the map through a callback, so the map is kept in a one-element
        // array the lambda can write to.
        fragment.getMapAsync(googleMap -> ready[0] = googleMap);
        // Idling the main looper runs the pending callback; without it, ready[0] would still be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return ready[0];
    }

    @Test
    public void tokenIsSavedAndSentUntilTheServerHasIt() throws Exception {
        // Each startCommand with a new start id stands for one token refresh. The first one
        // uploads the token once and saves it.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        await(() -> app.backend.tokens().size() == 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, app.backend.tokens().get(0));
        assertEquals(token, SharedPrefManager.getInstance(context).getDeviceToken());

        // A second refresh, with the same token already saved, sends nothing. The fixed 500 ms
        // wait gives any upload time to show up.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 2);
        await(() -> false, 500);
        assertEquals(1, app.backend.tokens().size());

        // a token that replaces an older saved one is saved and sent
        SharedPrefManager.getInstance(context).saveDeviceToken("token-before-rotation");
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 3);
        await(() -> app.backend.tokens().size() == 2);
        assertEquals(token, app.backend.tokens().get(1));
        assertEquals(token, SharedPrefManager.getInstance(context).getDeviceToken());

        // an upload that fails is made again on the next refresh
        SharedPrefManager.getInstance(context).saveDeviceToken("token-before-rotation");
        app.backend.stop();
        // With the backend stopped the upload fails, and the wait expects the saved token to be
        // cleared.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 4);
        await(() -> SharedPrefManager.getInstance(context).getDeviceToken() == null, 3000);
        // A new AppRunner brings the backend back, so the retry on the next refresh is the first
        // token it receives.
        app = new AppRunner();
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 5);
        await(() -> app.backend.tokens().size() == 1);
        assertEquals(token, app.backend.tokens().get(0));
    }

    @Test
    public void pushBecomesANotificationThatOpensTheNotice() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message arrives HTML-escaped and the notice shows it with the markup removed. Giving
        // an image makes the notification use BigPictureStyle.
        push("Maintenance", "&lt;b&gt;Line work&lt;/b&gt; tonight", "work.png");
        Notification big = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(Notification.BigPictureStyle.class.getName(), big.extras.getString(Notification.EXTRA_TEMPLATE));

        // The notification's content PendingIntent is unwrapped to its saved intent, and that
        // intent is opened directly.
        NotificationActivity notice = open(shadowOf(big.contentIntent).getSavedIntent());
        assertEquals("Maintenance", text(notice, R.id.activityTitle));
        assertEquals("Line work tonight", text(notice, R.id.category_info));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.imageView).getVisibility());
        notice.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Cleared so that index 0 below is the new notification.
        manager.cancelAll();
        // An empty image name leaves the notification without BigPictureStyle, but the title is
        // still set.
        push("Offer", "Speed doubled this week", "");
        Notification small = shadowOf(manager).getAllNotifications().get(0);
        assertNotEquals(Notification.BigPictureStyle.class.getName(), small.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Offer", small.extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * Starts the messaging service with the title, message and image as extras of its intent,
     * standing for an incoming push.
     */
    void push(String title, String message, String image) {
        Intent data = new Intent().putExtra("title", title).putExtra("message", message).putExtra("image", image);
        Robolectric.buildService(MyFirebaseMessagingService.class, data).create().startCommand(0, 1);
    }
}
