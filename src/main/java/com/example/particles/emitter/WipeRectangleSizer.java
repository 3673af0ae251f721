package com.example.particles.emitter;

import com.cmcm.gl.engine.c3dengine.info.DisplayInfo;
import com.cmcm.gl.engine.c3dengine.widget.WipeWaterRectangle;

/**
 * Runs on every draw start. If only one of width or height is -1, the size is left as it is.
 */
class WipeRectangleSizer extends WipeWaterRectangle {

	final Scene scene;

	WipeRectangleSizer(Scene self) {

		scene = self;
	}

	@Override
	public void onDrawStart() {

		super.onDrawStart();
		// Without an explicit size the rectangle covers the whole screen.
		if ((scene.width == -1) && (scene.height == -1)) {
			setSize(DisplayInfo.screenWidth, DisplayInfo.screenHeight);
		}
	}
}
