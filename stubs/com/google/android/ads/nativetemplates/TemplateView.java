// Stand-in for the native ad templates' view, which is not served here: it takes the style's
// background and draws no ad content.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.b_2;

public class TemplateView extends FrameLayout {
	public TemplateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStyles(a_2 styles) {
		setBackground(styles.background);
	}

	public void setNativeAd(b_2 ad) {
	}
}
