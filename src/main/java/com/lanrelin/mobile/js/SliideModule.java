/*
 * Exposes to JavaScript, under the module name "Sliide", one call that scans the installed apps
 * for a package under com.sliide.stub. and resolves the rest of its name, or null when no such
 * package is found.
 */
package com.lanrelin.mobile.js;

import static android.content.pm.PackageManager.GET_META_DATA;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.List;

public class SliideModule extends ReactContextBaseJavaModule {

  public SliideModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "Sliide";
  }

  @ReactMethod
  public void getSliideSource(Promise promise) {
    // Get list of android packages
    final PackageManager packageManager = getReactApplicationContext().getPackageManager();
    final List<ApplicationInfo> packages = packageManager.getInstalledApplications(GET_META_DATA);

    // Loop through them and find one starting with com.sliide.stub.
    for (ApplicationInfo packageInfo : packages) {
      // The regex needs the dot after "stub", so a package named just "com.sliide.stub" is
      // skipped. The first match in list order wins, so "com.sliide.stub.abc" resolves "abc".
      if (packageInfo.packageName.matches("^com[.]sliide[.]stub[.].*$")) {
        promise.resolve(packageInfo.packageName.replace("com.sliide.stub.", ""));
        return;
      }
    }

    // Otherwise resolve null
    promise.resolve(null);
  }

}
