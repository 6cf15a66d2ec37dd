package binding;

import viewbinding.ViewBinding;

/**
 * Holds the binding of a list dialog.
 */
public class BindingHolder {

    /**
     * Set once, so the holder always gives the binding it was built with.
     */
    public final ViewBinding binding;

    public BindingHolder(ViewBinding binding) {
        this.binding = binding;
    }
}
