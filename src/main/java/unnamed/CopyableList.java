package unnamed;

/**
 * Marks a list whose mutable copies ListFieldMerger may take.
 */
public interface CopyableList {
}
