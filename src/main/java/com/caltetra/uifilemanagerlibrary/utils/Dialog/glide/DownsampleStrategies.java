package com.caltetra.uifilemanagerlibrary.utils.Dialog.glide;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Downsample strategies for the image viewer.
 */
public final class DownsampleStrategies {

    /**
     * Scales like CENTER_OUTSIDE (the image covers the target on both sides) but never enlarges:
     * the factor is at most 1. Rounds for quality, so the decoded image is never smaller than the
     * factor asks. For example a 4000x3000 image into a 1080x1920 target is decoded at 0.64
     * (2560x1920); a 800x600 image stays 800x600.
     */
    public static final DownsampleStrategy AT_MOST_CENTER_OUTSIDE = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(1f, CENTER_OUTSIDE.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }
    };

    private DownsampleStrategies() {
    }
}
