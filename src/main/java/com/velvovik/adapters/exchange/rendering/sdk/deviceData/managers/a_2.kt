package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** Binding of layout home_recycler_item: root, button, image, text. */
class a_2(@JvmField val b: FrameLayout, @JvmField val c: Button, @JvmField val d: ImageView, @JvmField val e: TextView)
