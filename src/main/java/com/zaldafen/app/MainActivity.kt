/*
 * Hosts a JavaScript-enabled WebView that starts at NavigationPolicy.HOME and sends every link
 * through NavigationPolicy.destination. INTERNAL pages load in place, EXTERNAL ones open in
 * another app through ACTION_VIEW, and any other result is dropped.
 */
package com.zaldafen.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

class MainActivity : Activity() {
  lateinit var web: WebView

  override fun onCreate(state: Bundle?) {
    super.onCreate(state)
    web = WebView(this)
    web.settings.javaScriptEnabled = true
    web.webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val to = NavigationPolicy.destination(url)
        // If no app can take the intent, a short toast is shown and the exception does not
        // propagate.
        if (to == NavigationPolicy.Destination.EXTERNAL) try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
          catch (_: ActivityNotFoundException) { Toast.makeText(view.context, R.string.no_handler, Toast.LENGTH_SHORT).show() }
        // Returning true cancels the WebView load, so only INTERNAL links load in this view.
        return to != NavigationPolicy.Destination.INTERNAL
      }
    }
    setContentView(web)
    web.loadUrl(NavigationPolicy.HOME)
  }

  override fun onBackPressed() {
    // Once the current page counts as home, back leaves the activity even when history remains.
    if (web.canGoBack() && !NavigationPolicy.isHome(web.url)) web.goBack() else super.onBackPressed()
  }
}
