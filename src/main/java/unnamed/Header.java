/*
 * An empty class that has no members, state or behavior of its own.
 */
package unnamed;

public class Header {}
