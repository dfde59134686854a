package unnamed;

public final class FlagDefinitions {
    public static final FlagDefinition<Long> longFlag = new FlagDefinition<>(0L);
}
