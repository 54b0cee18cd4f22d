/*
 * Exposes to JavaScript, as "AdvertiserIdManager", a call that passes this module and the caller's
 * promise to a new GetAdvertiserIdTask and executes it; this module never settles the promise
 * itself.
 */
package com.lanrelin.mobile.js.advertiserId;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class AdvertiserIdModule extends ReactContextBaseJavaModule {

  public AdvertiserIdModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "AdvertiserIdManager";
  }

  @ReactMethod
  public void getAdvertiserId(Promise promise) {
    new GetAdvertiserIdTask(this, promise).execute();
  }

  /**
   * Public accessor that returns the React application context typed as a plain Context.
   */
  public Context getContext() {
    return getReactApplicationContext();
  }
}
