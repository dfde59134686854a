/*
 * An empty class whose instances carry no data.
 */
package unnamed;

public class FieldKey {}
