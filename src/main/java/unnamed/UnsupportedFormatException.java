/*
 * Checked exception describing an audio format that is not handled. For example, (44100, 2, 3)
 * gives "Unhandled format: 44100 Hz, 2 channels in encoding 3".
 */
package unnamed;

/** 音频格式不受支持时引发的异常。*/
public final class UnsupportedFormatException extends Exception {

    /**
     *
     * @param sampleRate 样本的频率，以赫兹为单位。
     * @param channelCount 音频中的通道数。
     * @param encoding 编码类型。
     */
    public UnsupportedFormatException(int sampleRate, int channelCount, int encoding) {
        // 78 is only the builder's starting capacity; longer messages grow it.
        super(
                new StringBuilder(78)
                .append("Unhandled format: ")
                .append(sampleRate)
                .append(" Hz, ")
                .append(channelCount)
                .append(" channels in encoding ")
                .append(encoding)
                .toString());
    }
}
