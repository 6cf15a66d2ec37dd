package store;

/**
 * An entry store; its role is not known from the code that creates it.
 */
public class EntryStore {
}
