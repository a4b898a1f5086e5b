package ru.melritra.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the help and web pages; the hosting fragment applies the dark mode. */
class UiModeCareWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
