/*
 * Turns each incoming push into a notification. It reads title, message and image from the data
 * payload, packs them into an intent for NotificationActivity, and asks MyNotificationManager for
 * the big or the small form.
 */
package com.tornevex.lifenet.FireBaseUtility;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevex.lifenet.NotificationActivity;
import com.tornevex.lifenet.NotificationUtils.MyNotificationManager;

import java.util.Map;

/**
 * Receives pushes: the data's title, message and image become a notification that opens
 * NotificationActivity; a push with an image gets the big-picture form.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read; a key absent from it gives null, and that null is passed
        // along unchanged.
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String message = data.get("message");
        String image = data.get("image");

        Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("image", image);

        MyNotificationManager myNotificationManager = new MyNotificationManager(getApplicationContext());
        // Null is checked before equals, so a missing image key takes the small form, just as an
        // empty one does.
        if (image != null && !image.equals("")) {
            myNotificationManager.showBigNotification(title, message, image, intent);
        } else {
            myNotificationManager.showSmallNotification(title, message, intent);
        }
    }
}
