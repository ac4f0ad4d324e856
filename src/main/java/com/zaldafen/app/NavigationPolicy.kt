/*
 * Sorts URL strings into in-app, external-app or blocked destinations, and detects the site's home
 * page. destination parses with java.net.URI and checks scheme, credentials, host, port and path
 * in turn; isHome builds on it.
 */
package com.zaldafen.app

import java.net.URI
import java.util.Locale

object NavigationPolicy {
  const val HOME = "https://stream-site.example/"

  enum class Destination { INTERNAL, EXTERNAL, BLOCKED }

  fun destination(value: String): Destination {
    val uri = try { URI(value) } catch (_: Exception) { return Destination.BLOCKED }
    val scheme = uri.scheme?.lowercase() ?: return Destination.BLOCKED
    // Non-web schemes are opened externally only for mailto, tel and tg; any other scheme is
    // blocked.
    if (scheme !in setOf("https", "http")) return if (scheme in setOf("mailto", "tel", "tg")) Destination.EXTERNAL else Destination.BLOCKED
    if (uri.rawUserInfo != null || uri.host.isNullOrBlank()) return Destination.BLOCKED
    // Downloads on the site itself are handed off to an external app instead of the in-app view.
    val isSiteDownload = scheme == "https" && uri.host.equals("stream-site.example", ignoreCase = true) &&
      (uri.port == -1 || uri.port == 443) && (uri.path ?: "").startsWith("/downloads/")
    return if (isSiteDownload) Destination.EXTERNAL
      else if (scheme == "https" && uri.host.equals("stream-site.example", true) && (uri.port == -1 || uri.port == 443)) Destination.INTERNAL
      else Destination.EXTERNAL
  }

  /**
   * Only the path is checked, so a query such as "/?q=1" still counts as home; unparseable input
   * gives false.
   */
  fun isHome(value: String) = try {
    val uri = URI(value); destination(value) == Destination.INTERNAL && (uri.path ?: "") in setOf("", "/")
  } catch (_: Exception) { false }
}
