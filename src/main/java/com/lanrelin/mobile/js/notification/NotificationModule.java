/*
 * Exposes to JavaScript, as "QmeeNotificationManager", a call that removes the notifications this
 * app has posted and then resolves with null.
 */
package com.lanrelin.mobile.js.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class NotificationModule extends ReactContextBaseJavaModule {
  private NotificationManager notificationManager;
  private static final String PREFERENCES_KEY = "RNFNotifications";

  public NotificationModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // The system notification service is looked up once, at construction, and reused by every
    // clearNotifications call.
    this.notificationManager =
        (NotificationManager) reactContext.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Override
  public String getName() {
    return "QmeeNotificationManager";
  }

  @ReactMethod
  public void clearNotifications(Promise promise) {
    // cancelAll only removes notifications posted by this app. The promise then resolves with
    // null, so callers just await completion.
    notificationManager.cancelAll();
    promise.resolve(null);
  }

  public Context getContext() {
    return getReactApplicationContext();
  }
}
