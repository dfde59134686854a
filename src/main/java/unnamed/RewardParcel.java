package unnamed;

/**
 * A reward, handed to the callbacks as it is.
 */
public final class RewardParcel {}
