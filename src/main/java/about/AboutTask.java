package about;

/**
 * The about screen's source reload.
 */
public class AboutTask {

    /**
     * The fragment whose getCallback the posted reload reports through.
     */
    public final AboutFragment owner;

    public AboutTask(AboutFragment owner) {
        this.owner = owner;
    }
}
