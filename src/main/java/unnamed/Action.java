/*
 * What every command, button and menu entry runs.
 */
package unnamed;

public interface Action {
    void execute();
}
