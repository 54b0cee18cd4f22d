/*
 * Runs the package's native modules under Robolectric and checks what each resolves. The shadow
 * below answers every advertising-id lookup with a fixed value. The call helper finds a module by
 * name and invokes its promise method by reflection. Each test sets device state first, then
 * checks the resolved value or the state left after the call.
 */
package com.lanrelin.mobile.js;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.facebook.react.bridge.*;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ModulesPackageTest.ShadowAdvertisingIdClient.class)
public class ModulesPackageTest {

  // Stand-in for Google Play services, the device's ad service: answers with the id the test holds.
  @Implements(AdvertisingIdClient.class)
  public static class ShadowAdvertisingIdClient {
    /**
     * Robolectric sends static calls to getAdvertisingIdInfo here, so no service connection is
     * made; the false flag reports that ad tracking is not limited.
     */
    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
      return new AdvertisingIdClient.Info("test-ad-id", false);
    }
  }

  /**
   * JUnit makes a new instance per test, so each test gets its own context and package manager.
   */
  private final ReactApplicationContext context =
      new ReactApplicationContext(RuntimeEnvironment.getApplication());

  // Plays the bridge: picks the module by name and calls the method by name with a promise.
  private Object call(String module, String method) throws Exception {
    CompletableFuture<Object> result = new CompletableFuture<>();
    for (NativeModule m : new ModulesPackage().createNativeModules(context)) {
      if (m.getName().equals(module)) {
        // Only a resolve callback is given, and its first argument completes the future; a
        // rejection cannot complete it, so get then fails with a timeout after five seconds.
        m.getClass().getMethod(method, Promise.class)
            .invoke(m, new PromiseImpl(args -> result.complete(args[0]), null));
      }
    }
    return result.get(5, TimeUnit.SECONDS);
  }

  @Test
  public void getSliideSourceResolvesStubSuffix() throws Exception {
    // With no stub package installed, the source resolves to null; once com.sliide.stub.abc
    // exists, it resolves to the suffix after the prefix.
    assertNull(call("Sliide", "getSliideSource"));
    PackageInfo stub = new PackageInfo();
    stub.packageName = "com.sliide.stub.abc";
    shadowOf(context.getPackageManager()).installPackage(stub);
    assertEquals("abc", call("Sliide", "getSliideSource"));
  }

  @Test
  public void getAdvertiserIdResolvesDeviceId() throws Exception {
    assertEquals("test-ad-id", call("AdvertiserIdManager", "getAdvertiserId"));
  }

  @Test
  public void clearNotificationsCancelsPosted() throws Exception {
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    manager.notify(1, new Notification());
    // Clearing resolves with null, and afterwards the manager's shadow holds no posted
    // notifications.
    assertNull(call("QmeeNotificationManager", "clearNotifications"));
    assertEquals(0, shadowOf(manager).size());
  }
}
