package app.devicemap

import android.webkit.WebChromeClient

/** The maintenance book's web page runs with the web view's plain browser chrome. */
class ServiceActivityFragment : WebChromeClient()
