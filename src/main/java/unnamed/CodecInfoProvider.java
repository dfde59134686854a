/*
 * Gives indexed access to media codec info, plus hardware-acceleration and feature-support
 * queries.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {

    int getCodecCount();
    MediaCodecInfo getCodecInfoAt(int index);

    boolean isHardwareAccelerated();
    boolean isFeatureSupported(String feature, MediaCodecInfo.CodecCapabilities caps);
}
