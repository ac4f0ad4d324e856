/*
 * Drives MainActivity under Robolectric by calling its WebViewClient directly through follow. Each
 * outcome is read from the shadow application's started intents, its toasts, and the WebView
 * shadow's history and back count.
 */
package com.zaldafen.app

import com.zaldafen.app.NavigationPolicy.HOME
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /**
   * JUnit makes a new test instance per test method, so each test gets a fresh activity.
   */
  val activity = Robolectric.setupActivity(MainActivity::class.java)
  val web = shadowOf(activity.web)
  val app = shadowOf(activity.application)
  fun follow(url: String) = web.webViewClient.shouldOverrideUrlLoading(activity.web, url)

  @Test fun startsAtHome() = assertEquals(HOME, web.lastLoadedUrl)

  @Test fun links() {
    assertFalse(follow(HOME + "a"))
    for (url in listOf(HOME + "downloads/a", "mailto:a@b.example"))
      // nextStartedActivity removes the intent it returns, so each link must start its own
      // activity with its own URL.
      assertTrue(follow(url) && app.nextStartedActivity.dataString == url)
    // Both links are cancelled without starting any app, which matches neither the INTERNAL nor
    // the EXTERNAL path.
    assertTrue(follow("javascript:a()") && follow("https://u@stream-site.example/") && app.nextStartedActivity == null)
    // With activity checking on, tel:1 resolves to no handler, so startActivity throws and the
    // toast branch runs.
    app.checkActivities(true)
    follow("tel:1")
    assertEquals(activity.getString(R.string.no_handler), ShadowToast.getTextOfLatestToast())
  }

  @Test fun back() {
    web.pushEntryToHistory(HOME)
    web.pushEntryToHistory(HOME + "a")
    // History ends on a non-home page, so back navigates within the WebView.
    activity.onBackPressed()
    assertEquals(1, web.goBackInvocations)
    web.pushEntryToHistory(HOME)
    // Home is now on top, so back falls through and finishes the activity.
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }
}
