/*
 * Hands the React Native host three native modules, each built on the context the host passes in,
 * and no JavaScript modules or view managers. Nothing here holds state; all wiring lives in the
 * modules' constructors.
 */
package com.lanrelin.mobile.js;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.lanrelin.mobile.js.advertiserId.AdvertiserIdModule;
import com.lanrelin.mobile.js.notification.NotificationModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ModulesPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Every call builds new module instances, so none is shared between contexts. The list is
    // fixed in size, so callers cannot add to it.
    return Arrays.<NativeModule>asList(
        new SliideModule(reactContext),
        new AdvertiserIdModule(reactContext),
        new NotificationModule(reactContext));
  }

  @Override
  public List<Class<? extends JavaScriptModule>> createJSModules() {
    return Collections.emptyList();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
