/*
 * There is one implementation per encodation mode, and the context carries the message and the
 * position.
 */
package unnamed;

/**
 * Encodes the context's message from its current position in one Data Matrix encodation mode.
 */
public interface ModeEncoder {
    void encode(EncodingContext context);
}
