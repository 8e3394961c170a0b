/*
 * Handles Firebase Cloud Messaging callbacks. An incoming data message of type "99" is copied
 * field by field into an adModel, which is then passed to AppPref.setAdModel. Each new
 * registration token leads to a subscription to one fixed topic. The data keys read here match the
 * @SerializedName names on adModel's fields.
 */
package com.ixrevel.myworkshift.utils;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived");

        // Notification-only messages have an empty data map, so they skip all of the handling
        // below.
        if (remoteMessage.getData().size() > 0) {
            try {
                // If the map has no "type" key, dataType is null and the equals call throws; the
                // catch prints the trace and setAdModel is not reached.
                String dataType =remoteMessage.getData().get("type");
                // Type "99" carries updated ad unit configuration
                if(dataType.equals("99")) {
                    // Map.get returns null for an absent key, so a missing key leaves the matching
                    // field null; updateDateTime is not set here and stays 0.
                    adModel adModel=new adModel();
                    adModel.setAppOpen(remoteMessage.getData().get("app_open"));
                    adModel.setInterstitial(remoteMessage.getData().get("interstitial"));
                    adModel.setBanner(remoteMessage.getData().get("banner"));
                    adModel.setNativeAd(remoteMessage.getData().get("native_ad"));
                    adModel.setRewarded(remoteMessage.getData().get("rewarded"));
                    adModel.setPublisherId(remoteMessage.getData().get("publisher_id"));
                    adModel.setAppId(remoteMessage.getData().get("app_id"));
                    adModel.setAdType(remoteMessage.getData().get("ad_type"));
                    AppPref.setAdModel(adModel);
                    Log.e(TAG, "type:" + remoteMessage.getData().get("type") + " => "+remoteMessage.getData().get("ad_type"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    /**
     * Subscribes this app instance to the fixed topic and only logs whether the task succeeded; a
     * failure is not retried.
     */
    public void sendRegistrationToServer(String token) {
        FirebaseMessaging.getInstance().subscribeToTopic("ixrevelWorkShift").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d(TAG, "subscribeToTopic onComplete" + String.valueOf(task.isSuccessful()));
            }
        });
    }
}
