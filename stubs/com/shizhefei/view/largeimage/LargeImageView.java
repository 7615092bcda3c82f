/* Stand-in for LargeImageView (not served): the served SubsamplingScaleImageView, with its zoom limits chosen by a hook once an image is ready. */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Hook limits apply in onReady, once the image size is known, and then scale and centre reset.
 * Setting a hook replaces any image event listener.
 */
public class LargeImageView extends SubsamplingScaleImageView {
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    public LargeImageView(Context context) {
        super(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        setOnImageEventListener(hook == null ? null : new DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                setMinScale(hook.getMinScale(LargeImageView.this, getSWidth(), getSHeight(), getMinScale()));
                setMaxScale(hook.getMaxScale(LargeImageView.this, getSWidth(), getSHeight(), getMaxScale()));
                resetScaleAndCenter();
            }
        });
    }
}
