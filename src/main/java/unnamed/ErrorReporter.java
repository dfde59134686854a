/*
 * One method that accepts an AdErrorInfo.
 */
package unnamed;

public interface ErrorReporter {
    void reportError(AdErrorInfo error);
}
