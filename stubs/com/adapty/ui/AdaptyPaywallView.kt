// Stand-in for the Adapty UI SDK's paywall view com.adapty.ui.AdaptyPaywallView (not available here).
package com.adapty.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdaptyPaywallView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
