/*
 * Shared FlagDefinition constants, each created once when the class loads. FlagValues passes
 * longFlag to Registry.INSTANCE.get to read its value.
 */
package unnamed;

public final class FlagDefinitions {
    public static final FlagDefinition<Long> longFlag = new FlagDefinition<>(0L);
    public static final FlagDefinition<Boolean> PRIMARY_DELEGATE_ENABLED = new FlagDefinition<>(true);
    public static final FlagDefinition<Integer> INTERSTITIAL_CONTEXT_MIN_VERSION = new FlagDefinition<>(0);
    public static final FlagDefinition<Boolean> RESET_ON_CANCEL = new FlagDefinition<>(true);
}
