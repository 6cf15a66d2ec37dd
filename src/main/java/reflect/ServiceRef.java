package reflect;

/**
 * The service object a ServiceHolder holds.
 */
public class ServiceRef {
}
