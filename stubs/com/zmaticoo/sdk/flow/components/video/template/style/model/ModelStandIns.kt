// Stand-in for Maticoo SDK internals of com.zmaticoo.sdk.flow.components.video.template.style.model (not available here).
package com.zmaticoo.sdk.flow.components.video.template.style.model

open class b_2
open class c_2
