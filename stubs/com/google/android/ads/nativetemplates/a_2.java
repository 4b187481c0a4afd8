// Stand-in for the native ad templates' style, which is not served here.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
	final ColorDrawable background;

	private a_2(ColorDrawable background) {
		this.background = background;
	}

	public static class a_3 {
		private ColorDrawable background;

		public a_3 b(ColorDrawable background) {
			this.background = background;
			return this;
		}

		public a_2 a() {
			return new a_2(background);
		}
	}
}
