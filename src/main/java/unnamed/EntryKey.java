package unnamed;

/**
 * Finds a registry entry; keys match by reference.
 */
public class EntryKey {}
