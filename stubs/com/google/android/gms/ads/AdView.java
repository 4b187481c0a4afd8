// Stand-in for the ad SDK's banner view, which is not served here: an empty view that takes the
// load, pause, resume and destroy calls and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Destroy. */
	public void a() {
	}

	/** Load. */
	public void b(f request) {
	}

	/** Pause. */
	public void c() {
	}

	/** Resume. */
	public void d() {
	}
}
