/*
 * Abstract parent whose empty clear() subclasses override to drop their state.
 */
package checkout.seamless;

public abstract class SeamlessBaseController {

    public SeamlessBaseController() {
    }

    public void clear() {
    }
}
