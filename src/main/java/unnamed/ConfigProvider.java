/*
 * Adds options, two config entries and integer flags to ConfigSource.
 */
package unnamed;

public interface ConfigProvider extends ConfigSource {
    ConfigOptions getOptions();

    ConfigEntry getPrimaryConfig();

    ConfigEntry getSecondaryConfig();

    int getFlags();
}
