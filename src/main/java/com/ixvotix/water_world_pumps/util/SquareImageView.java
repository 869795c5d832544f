/*
 * Image view that always measures as a square, taking the side from the parent's measure specs
 * rather than from the image.
 */
package com.ixvotix.water_world_pumps.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
	
	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		
		int size;
		// Example: width EXACTLY 300 and height AT_MOST 500 give 300; width EXACTLY 300 with
		// height UNSPECIFIED at size 0 gives 300; both UNSPECIFIED give 0, so the view takes no
		// space.
		if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
			size = 0;
		} else if (widthMode != MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.UNSPECIFIED) {
			// both sides constrained: use the smaller one
			size = (width > height) ? height : width;
		} else {
			// one side unconstrained: use the larger one
			size = (width <= height) ? height : width;
		}
		
		setMeasuredDimension(size, size);
	}
}
