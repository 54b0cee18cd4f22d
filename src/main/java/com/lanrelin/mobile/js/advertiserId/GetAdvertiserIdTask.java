/*
 * Fetches the device's advertising id on a background thread and settles a bridge promise with it.
 * The module supplies the context, the promise comes from the JavaScript call, and nothing happens
 * until a caller executes the task.
 */
package com.lanrelin.mobile.js.advertiserId;

import android.os.AsyncTask;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class GetAdvertiserIdTask extends AsyncTask<Void, Void, Void> {
  private final AdvertiserIdModule module;
  private final Promise promise;

  public GetAdvertiserIdTask(AdvertiserIdModule module, Promise promise) {
    this.module = module;
    this.promise = promise;
  }

  @Override
  protected Void doInBackground(Void... params) {
    // Google Play services refuses the main thread.
    try {
      promise.resolve(AdvertisingIdClient.getAdvertisingIdInfo(module.getContext()).getId());
    } catch (Exception e) {
      // Any failure while fetching the id rejects the promise instead, so the caller always gets
      // an answer.
      promise.reject(e);
    }
    return null;
  }
}
