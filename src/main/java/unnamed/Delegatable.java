/*
 * One setter, setDelegate, taking another instance of the same interface.
 */
package unnamed;

public interface Delegatable {
    void setDelegate(Delegatable delegatable);
}
