// Stand-in for the native ad templates' view, which is not served here: it takes the style's
// background and draws no ad content.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
	public TemplateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStyles(NativeTemplateStyle styles) {
		setBackground(styles.mainBackgroundColor);
	}

	public void setNativeAd(NativeAd ad) {
	}
}
