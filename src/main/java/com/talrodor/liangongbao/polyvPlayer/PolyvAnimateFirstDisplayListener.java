/*
 * Fades an image in over 500 ms only the first time its URI finishes loading. The static
 * synchronized displayedImages list is shared by every instance, so a URI recorded by any listener
 * is shown without animation afterwards.
 */
package com.talrodor.liangongbao.polyvPlayer;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PolyvAnimateFirstDisplayListener extends SimpleImageLoadingListener {

	// 存储已显示过的图片
	public static List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
	boolean cacheFound= false;
	
	public PolyvAnimateFirstDisplayListener() {

	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingComplete(final String imageUri, final View imageView, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView display = (ImageView) imageView;
			// This check scans the whole list, and the shown code never removes entries.
			if(PolyvAnimateFirstDisplayListener.displayedImages.contains(imageUri)){//如果图片已经显示过，不再做渐显动画
				return;
			}
			FadeInBitmapDisplayer.animate(display, 500);
			displayedImages.add(imageUri);	
		}
	}
}
