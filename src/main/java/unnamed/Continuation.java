/*
 * One method, resume, that receives a value typed only as Object.
 */
package unnamed;

public interface Continuation {
    void resume(Object value);
}
