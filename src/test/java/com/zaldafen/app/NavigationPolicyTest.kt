/*
 * Calls NavigationPolicy directly, with no activity or WebView involved.
 */
package com.zaldafen.app

import com.zaldafen.app.NavigationPolicy.Destination.*
import com.zaldafen.app.NavigationPolicy.HOME
import org.junit.Assert.*
import org.junit.Test

class NavigationPolicyTest {
  @Test fun rules() {
    // A space inside a HOME path is enough to block the URL.
    assertEquals(BLOCKED, NavigationPolicy.destination(HOME + "a b"))
    for (url in listOf("http://stream-site.example/", "https://stream-site.example:8/", "https://b.example/"))
      assertEquals(EXTERNAL, NavigationPolicy.destination(url))
    // A query or fragment still counts as home, but an extra path segment does not.
    assertTrue(NavigationPolicy.isHome(HOME + "?a#b") && !NavigationPolicy.isHome(HOME + "a"))
  }
}
